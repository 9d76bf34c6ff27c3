package com.kwai.allin.ad.preload;

import android.text.TextUtils;

import com.kwai.allin.ad.ADApi;
import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.Param;
import com.kwai.allin.ad.base.IAD;
import com.kwai.allin.ad.base.Log;
import com.kwai.allin.ad.config.DefaultADConfigManager;
import com.kwai.allin.ad.config.model.DefaultADSlotIds;

/**
 * Loads the game's default slots ahead: each slot's ad on the channel its param names, with no
 * game listener, so the channel holds it ready when the game asks for it.
 */
public class ADPreloadManager {
    private static final String TAG = "ADPreloadManager";

    /**
     * @param force load again a slot the channel already holds ready
     */
    public static void startPreload(boolean force) {
        for (DefaultADSlotIds ids : DefaultADConfigManager.getInstance().getDefaultADSlots()) {
            int type = ids.getAdType();
            for (Param param : ids.getParams()) {
                String slotId = param.getSlotId(type);
                IAD ad = ADApi.getApi().getChannel(param.getChannel());
                if (ad == null || !ad.isInit()) {
                    Log.d(TAG, "channel " + param.getChannel() + " not started, " + slotId + " not preloaded");
                } else if (!TextUtils.isEmpty(slotId) && (force || !ad.hasCacheSuccess(slotId, type))) {
                    Log.d(TAG, "preload " + param.getChannel() + " " + slotId + " type " + type);
                    ad.loadAd(slotId, type, new ADCell(slotId, param.getChannel(), type, 1, null, null));
                }
            }
        }
    }
}

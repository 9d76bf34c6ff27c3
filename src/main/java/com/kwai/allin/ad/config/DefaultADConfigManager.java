/*
 * Holds a process-wide singleton of fallback ad settings supplied by the game: slot ids per
 * position, app ids per channel, locally named guaranteed ads and a display strategy.
 * addDefaultADSlots fills the slot and app-id maps and then starts a preload. getDefaultADConfigV2
 * and getDefaultADDriftV2 turn the stored data into ADConfigV2 and ADDriftV2 objects, the same
 * model types built from server JSON. The maps are plain HashMaps with no locking.
 */
package com.kwai.allin.ad.config;

import android.text.TextUtils;

import com.kwai.allin.ad.ADConstant;
import com.kwai.allin.ad.Param;
import com.kwai.allin.ad.Statistics;
import com.kwai.allin.ad.config.model.ADConfigV2;
import com.kwai.allin.ad.config.model.ADDriftV2;
import com.kwai.allin.ad.config.model.ChannelConfigV2;
import com.kwai.allin.ad.config.model.ChannelSlotIdConfigV2;
import com.kwai.allin.ad.config.model.DefaultADSlotIds;
import com.kwai.allin.ad.config.model.DefaultADStrategy;
import com.kwai.allin.ad.preload.ADPreloadManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultADConfigManager {
    private static volatile DefaultADConfigManager sInstance;

    private DefaultADConfigManager() {
    }

    public static DefaultADConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (DefaultADConfigManager.class) {
                if (sInstance == null) {
                    // The volatile field plus the second null check inside the lock ensure only
                    // one instance is ever published, even when threads race on first access.
                    sInstance = new DefaultADConfigManager();
                }
            }
        }
        return sInstance;
    }

    Map<String, DefaultADSlotIds> mADSlotIdsMap = new HashMap<>();
    Map<String, String> mAppIdMap = new HashMap<>();
    List<String> mLocalADName = new ArrayList<>();
    DefaultADStrategy mDefaultADStrategy;

    public void addDefaultADSlots(DefaultADSlotIds ids) {
        // An entry with no position or no params is dropped, so every stored entry has at least
        // one Param.
        if (ids == null || TextUtils.isEmpty(ids.getPosition()) || ids.getParams() == null
                || ids.getParams().size() <= 0) return;

        // A second entry for the same position replaces the first, and a later app id for the same
        // channel overwrites the earlier one; params with an empty app id add slot ids only.
        mADSlotIdsMap.put(ids.getPosition(), ids);
        for (Param p : ids.getParams()) {
            if (!TextUtils.isEmpty(p.getAppId())) {
                mAppIdMap.put(p.getChannel(), p.getAppId());
            }
        }
    }

    public void addDefaultADSlots(List<DefaultADSlotIds> list) {
        if (list != null && list.size() > 0) {
            for (DefaultADSlotIds i : list) {
                addDefaultADSlots(i);
            }
        }
        // The preload starts even when the list is null or empty, so calling this with nothing
        // still triggers loading.
        ADPreloadManager.startPreload(true);
    }

    /**
     * The default slots, one a position, for ADPreloadManager to load ahead.
     */
    public Collection<DefaultADSlotIds> getDefaultADSlots() {
        // Returns the map's live values view, so later additions show up in it.
        return mADSlotIdsMap.values();
    }

    public List<String> getCustomGuaranteedADConfig() {
        return mLocalADName;
    }

    public boolean disableCustomUI() {
        // False whenever no strategy has been set.
        return mDefaultADStrategy != null && mDefaultADStrategy.isDisableCustomUI();
    }

    public ADConfigV2 getDefaultADConfigV2() {
        // A config object is always returned; without a strategy or app ids its fields keep their
        // defaults.
        ADConfigV2 config = new ADConfigV2();

        if (mDefaultADStrategy != null) {
            config.setNoInternetStrategy(mDefaultADStrategy.getNoInternetStrategy());
            config.setADShowStrategy(mDefaultADStrategy.getADShowStrategy());
            config.setLocalVideoLimit(mDefaultADStrategy.getLocalVideoLimit());
        }

        if (mAppIdMap != null && mAppIdMap.size() > 0) {
            List<ChannelConfigV2> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : mAppIdMap.entrySet()) {
                ChannelConfigV2 c = new ChannelConfigV2();
                // Stored keys are channel names; mapToChannelId converts each to the id form
                // ChannelConfigV2 uses.
                c.setChannelId(ADConstant.mapToChannelId(entry.getKey()));
                c.setAppId(entry.getValue());
                list.add(c);
            }

            if (list.size() > 0) {
                config.setChannelConfigV2s(list);
            }
        }

        return config;
    }

    public ADDriftV2 getDefaultADDriftV2(String position, int type) {
        // Returns null for an unknown position, so callers must fall back themselves.
        if (mADSlotIdsMap == null || mADSlotIdsMap.size() <= 0 || !mADSlotIdsMap.containsKey(position)) {
            return null;
        }

        ADDriftV2 config = new ADDriftV2();
        Map<Integer, List<ChannelSlotIdConfigV2>> map = new HashMap<>();


        DefaultADSlotIds i = mADSlotIdsMap.get(position);
        List<ChannelSlotIdConfigV2> list = new ArrayList<>();
        for (Param p : i.getParams()) {
            // One entry per Param, with the slot id picked by the entry's ad type; for example, ad
            // type 1 with params for two channels yields {1: [first, second]}.
            list.add(new ChannelSlotIdConfigV2(ADConstant.mapToChannelId(p.getChannel()) , p.getSlotId(i.getAdType())));
        }
        map.put(i.getAdType(), list);

        if (map.size() <= 0) return null;

        // Reported only when a drift is actually returned, tagged with the caller's type.
        Statistics.reportUseGameDefaultConfig(type);

        config.setConfigs(map);

        return config;

    }

    public void setDefaultADStrategy(DefaultADStrategy mDefaultADStrategy) {
        this.mDefaultADStrategy = mDefaultADStrategy;
    }

    public void setLocalADName(List<String> mLocalADName) {
        this.mLocalADName = mLocalADName;
    }
}

/*
 * Maps an ad type number to its ordered list of channel slot-id entries. An instance is either
 * built empty and filled through setConfigs, or parsed from a JSON response whose "ad_drift"
 * object has one array per ad type key. For the splash type, parsing also persists the first
 * entry's channel, app id and slot id to shared preferences, looking the app id up in
 * ADConfigManagerV2's channel config. The server-success flag is changed only through its setter.
 */
package com.kwai.allin.ad.config.model;

import com.kwai.allin.ad.ADConstant;
import com.kwai.allin.ad.LifeUtil;
import com.kwai.allin.ad.base.AppUtil;
import com.kwai.allin.ad.base.Log;
import com.kwai.allin.ad.config.ADConfigManagerV2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ADDriftV2 {

    private boolean isServerSuccess;

    private static final String TAG = "ADDriftV2";
    private Map<Integer, List<ChannelSlotIdConfigV2>> configs =
            new HashMap<>();

    public ADDriftV2() {
    }

    public ADDriftV2(JSONObject jsonObject) {
        // A null object or any result other than 1 leaves configs empty.
        if (jsonObject != null && jsonObject.optInt("result") == 1) {
            try {
                // A missing "ad_drift" throws, and the outer catch only logs, so the result is an
                // empty map.
                JSONObject adDriftConfigJson = jsonObject.getJSONObject("ad_drift");
                Iterator<String> keys = adDriftConfigJson.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // A value that is not an array throws to the outer catch, which ends the
                        // loop and keeps only the keys already parsed.
                        JSONArray slotIdsJsonArray = adDriftConfigJson.getJSONArray(key);
                        if (slotIdsJsonArray != null) {
                            List<ChannelSlotIdConfigV2> slotIds = ChannelSlotIdConfigV2.getSlotIds(slotIdsJsonArray);
                            if (slotIds != null) {
                                try {
                                    // A non-numeric key such as "abc" throws
                                    // NumberFormatException, caught here, so only that key is
                                    // skipped; "4" becomes type 4.
                                    configs.put(Integer.parseInt(key), slotIds);
                                    // 4 is the splash ad type
                                    if (4 == Integer.parseInt(key)) {
                                        saveSplashConfig(slotIds);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, e.getMessage() + "");
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() + "");
            }
        }
    }

    private void saveSplashConfig(List<ChannelSlotIdConfigV2> slotIds) {
        // An empty list saves nothing and leaves earlier stored values as they were.
        if (slotIds != null && slotIds.size() > 0) {
            ChannelSlotIdConfigV2 channelSlotIdConfigV2 = slotIds.get(0);
            Map<String, ChannelConfigV2> channelConfigV2 = ADConfigManagerV2
                    .getInstance()
                    .getChannelConfig()
                    .getChannelConfigV2();
            ChannelConfigV2 channelConfig = null;
            if (channelConfigV2 != null && channelConfigV2.size() > 0) {
                // The map is keyed by channel name, so the entry's channel id is converted back
                // with parseChannel.
                channelConfig = channelConfigV2.get(ADConstant.parseChannel(channelSlotIdConfigV2.getChannelId()));
            }
            // When the channel has no config, all three keys are written as empty strings, so
            // values saved by an earlier parse do not linger.
            if (channelConfig == null) {
                AppUtil.saveSPApply(LifeUtil.getInstance().getAppContext(), "config_splash_channel", "");
                AppUtil.saveSPApply(LifeUtil.getInstance().getAppContext(), "config_splash_app_id", "");
                AppUtil.saveSPApply(LifeUtil.getInstance().getAppContext(), "config_splash_params", "");
            } else {
                String appId = channelConfig.getAppId();
                AppUtil.saveSPApply(LifeUtil.getInstance().getAppContext(), "config_splash_channel",
                        ADConstant.parseChannel(channelSlotIdConfigV2.getChannelId()));
                AppUtil.saveSPApply(LifeUtil.getInstance().getAppContext(), "config_splash_app_id", appId);
                AppUtil.saveSPApply(LifeUtil.getInstance().getAppContext(), "config_splash_params", channelSlotIdConfigV2.getSlotId());
            }
        }
    }

    public Map<Integer, List<ChannelSlotIdConfigV2>> getConfigs() {
        return configs;
    }

    public boolean isServerSuccess() {
        return isServerSuccess;
    }

    public void setConfigs(Map<Integer, List<ChannelSlotIdConfigV2>> configs) {
        this.configs = configs;
    }

    public void setServerSuccess(boolean serverSuccess) {
        isServerSuccess = serverSuccess;
    }

}

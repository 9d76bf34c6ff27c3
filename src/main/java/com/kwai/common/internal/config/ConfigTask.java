package com.kwai.common.internal.config;

import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.TaskDespatchManager;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Syncs the platform's global config from its server, then tells the tasks.
 */
public class ConfigTask {

    public static void sync() {
        final Map<String, String> params = new HashMap<>();
        params.put("app_id", DataUtil.getAppId());
        params.put("channel", DataUtil.getChannel());
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = AllInServer.post(KwaiGameConstant.getOptionConfigUrl(), params);
                if (answer != null && answer.optInt("result") == Code.SERVER_SUCCESS && answer.optJSONObject("config") != null) {
                    DataUtil.saveGlobalConfig(answer.optJSONObject("config").toString());
                }
                TaskDespatchManager.dispatchConfigSync();
            }
        });
    }

    /**
     * Whether the player must consent before device data leaves: the global config's
     * privacy_remind, and yes while no config is known.
     */
    public static boolean isShowPrivacyDialog() {
        try {
            return new JSONObject(DataUtil.getGlobalConfig()).optBoolean("privacy_remind", true);
        } catch (Exception e) {
            return true;
        }
    }
}

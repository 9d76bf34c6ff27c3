/*
 * Sends a text to the platform server's sensitive-word check on a pool thread and delivers a
 * SensitiveResult to the listener on the main thread. Each call ends in one OnResult, whether or
 * not the server answered.
 */
package com.kwai.opensdk.kwaigame.client;

import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;
import com.kwai.opensdk.kwaigame.client.listener.SensitiveListener;
import com.kwai.opensdk.kwaigame.client.model.SensitiveResult;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the player's text against the platform's sensitive words.
 */
public class Sensitive {

    /**
     * @param scene where the text is used, or null
     */
    public static void isSensitiveWord(String text, String scene, final SensitiveListener listener) {
        final Map<String, String> params = new HashMap<>();
        params.put("text", text);
        // A null scene is sent as an empty string rather than left out.
        params.put("scene", scene == null ? "" : scene);
        params.put("app_id", DataUtil.getAppId());
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = AllInServer.post(KwaiGameConstant.getUserHost() + "sensitive/check", params);
                final SensitiveResult result = new SensitiveResult();
                // On success, code and message come from the server, so result SERVER_SUCCESS with
                // code 1 becomes a result with code 1. Any other case sets code -1 with the
                // server's error_msg, or "no answer" when the request returned nothing.
                if (answer != null && answer.optInt("result") == Code.SERVER_SUCCESS) {
                    result.code = answer.optInt("code");
                    result.message = answer.optString("message");
                } else {
                    result.code = -1;
                    result.message = answer == null ? "no answer" : answer.optString("error_msg");
                }
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        listener.OnResult(result);
                    }
                });
            }
        });
    }
}

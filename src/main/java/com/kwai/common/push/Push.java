/*
 * Sends the device id, app id and channel to the platform's push register path on a worker thread.
 * It then reports back on the main thread, first with the result and then, only on success, with
 * the token. Every callback names the provider allin.
 */
package com.kwai.common.push;

import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the device for the platform's push messages.
 */
public class Push {
    private static final String PROVIDER = "allin";

    /**
     * Registers with the platform server; the result and the push token reach the listener on the
     * main thread.
     */
    public static void registerPush(final AllInPushListener listener) {
        final Map<String, String> params = new HashMap<>();
        params.put("device_id", DataUtil.getDeviceId());
        params.put("app_id", DataUtil.getAppId());
        params.put("channel", DataUtil.getChannel());
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = AllInServer.post(KwaiGameConstant.getPushUrl(KwaiGameConstant.PUSH_REGISTER), params);
                // Registration counts as done only when an answer came and its result equals
                // SERVER_SUCCESS; a missing answer or any other result counts as failure.
                final boolean registered = answer != null && answer.optInt("result") == Code.SERVER_SUCCESS;
                final String token = registered ? answer.optString("token") : null;
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        // A failure is always reported with ERROR_NO_NETWORK, whatever its cause.
                        listener.onRegisterResult(PROVIDER, registered, registered ? Code.SUCCESS : Code.ERROR_NO_NETWORK);
                        if (registered) {
                            listener.onTokenAvailable(PROVIDER, token);
                        }
                    }
                });
            }
        });
    }
}

/*
 * Packs an event and its params into a body with the channel and app id, and posts it to the
 * platform server's report path on a worker thread, logging only whether an answer came. The crash
 * callback wraps its type into an allin_sdk_crash event and sends it the same way.
 */
package com.kwai.common.internal.report;

import com.kwai.common.AllInServer;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the SDK's own events to the platform server's report path, off the main thread.
 */
public class SDKReport {
    private static final String TAG = "SDKReport";

    /**
     * The crash reporter caught a crash of this type.
     */
    public static void onBuglyCallBack(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        report("allin_sdk_crash", params);
    }

    public static void report(final String event, Map<String, String> params) {
        final Map<String, String> body = new HashMap<>();
        body.put("event", event);
        // Null params are sent as an empty JSON object "{}"; otherwise the map becomes one JSON
        // text, e.g. {type=java} gives {"type":"java"}.
        body.put("params", params == null ? "{}" : new JSONObject(params).toString());
        body.put("channel", DataUtil.getChannel());
        body.put("app_id", DataUtil.getAppId());
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                // The answer is only logged as present or absent; a failed send is neither retried
                // nor passed back to the caller.
                JSONObject answer = AllInServer.post(KwaiGameConstant.getDeviceReport(), body);
                Flog.d(TAG, event + " reported: " + (answer != null));
            }
        });
    }
}

package com.kwai.opensdk.voip;

import com.kwai.common.internal.report.SDKReport;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports entering and leaving a voice chat room.
 */
public class ReportHelp {

    /**
     * @param result 1 when entered, else the error code
     */
    public static void reportEnter(int result, VoipParam param) {
        SDKReport.report("allin_sdk_voip_enter", params(result, param));
    }

    public static void reportExit(int result, VoipParam param) {
        SDKReport.report("allin_sdk_voip_exit", params(result, param));
    }

    private static Map<String, String> params(int result, VoipParam param) {
        Map<String, String> map = new HashMap<>();
        map.put("result", String.valueOf(result));
        map.put("room_id", param.roomId);
        map.put("user_id", param.userId);
        return map;
    }
}

package com.kwai.common.internal.report;

import java.util.Map;

/**
 * The SDK's named statistics events.
 */
public class Statics {
    /**
     * An event of the privacy dialogs: shown, agreed, refused.
     */
    public static void privacyDialogEvent(String event, Map<String, String> params) {
        SDKReport.report(event, params);
    }
}

package com.kwai.common.internal.log;

import android.util.Base64;

/**
 * The SDK's own log of device facts: lines are written Base64-encoded, not as plain text.
 */
public class KwaiSDKlog {
    public static void encode(String msg) {
        Flog.d("KwaiSDKlog", Base64.encodeToString(String.valueOf(msg).getBytes(), Base64.NO_WRAP));
    }
}

package com.kwai.video.ksvodplayerkit.Logger;

/**
 * The player kit's log: to the host's debug logger when one is set.
 */
public class KSVodLogger {
    private static KSVodDebugLogger sLogger;

    public static void setDebugLogger(KSVodDebugLogger logger) {
        sLogger = logger;
    }

    public static void d(String tag, String msg) {
        if (sLogger != null) {
            sLogger.d(tag, msg, null);
        }
    }

    public static void i(String tag, String msg) {
        if (sLogger != null) {
            sLogger.i(tag, msg, null);
        }
    }

    public static void e(String tag, String msg) {
        if (sLogger != null) {
            sLogger.e(tag, msg, null);
        }
    }
}

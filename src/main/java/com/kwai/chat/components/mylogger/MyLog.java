/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at debug, warning
 * and error level.
 */
package com.kwai.chat.components.mylogger;

import android.util.Log;

/**
 * The chat components' log, over android.util.Log.
 */
public class MyLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

/*
 * Static calls to android.util.Log at five levels, from verbose to error, each with the caller's
 * tag.
 */
package com.kwai.common.internal.log;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log.
 */
public class Flog {
    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/*
 * Writes to android.util.Log only when the message's level is at least the configured level. With
 * no config set, every level passes. The config is a volatile static read on each call, so a
 * setLinkLogConfig call applies from the next message on.
 */
package com.kwai.chat.kwailink.debug;

import android.util.Log;

import com.kwai.chat.kwailink.data.LinkLogConfig;

/**
 * The link's log, at the level its log config sets (verbose without one).
 */
public class KwaiLinkLog {
    private static volatile LinkLogConfig sConfig;

    public static void setLinkLogConfig(LinkLogConfig config) {
        sConfig = config;
    }

    static int level() {
        return sConfig == null ? LinkLogConfig.LEVEL_VERBOSE : sConfig.getLevel();
    }

    public static void v(String tag, String msg) {
        if (level() <= LinkLogConfig.LEVEL_VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (level() <= LinkLogConfig.LEVEL_INFO) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (level() <= LinkLogConfig.LEVEL_WARN) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level() <= LinkLogConfig.LEVEL_ERROR) {
            Log.e(tag, msg);
        }
    }

    /**
     * Logs the throwable's toString at error level; String.valueOf turns a null throwable into
     * "null" instead of throwing.
     */
    public static void e(String tag, Throwable e) {
        e(tag, String.valueOf(e));
    }
}

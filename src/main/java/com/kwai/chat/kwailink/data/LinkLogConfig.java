/*
 * Holds one minimum log level. The constants run from verbose (2) to error (6), the same values as
 * android.util.Log's priorities. KwaiLinkLog writes only messages at or above the level set here.
 */
package com.kwai.chat.kwailink.data;

/**
 * How much the link logs.
 */
public class LinkLogConfig {
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;

    private final int level;

    public LinkLogConfig(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}

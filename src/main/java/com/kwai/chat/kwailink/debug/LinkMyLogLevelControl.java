package com.kwai.chat.kwailink.debug;

import com.kwai.chat.kwailink.data.LinkLogConfig;

/**
 * Which of the link's log levels are written, by the log config in force.
 */
public class LinkMyLogLevelControl {
    public static boolean enableDebugLog() {
        return KwaiLinkLog.level() <= LinkLogConfig.LEVEL_DEBUG;
    }

    public static boolean enableWarnLog() {
        return KwaiLinkLog.level() <= LinkLogConfig.LEVEL_WARN;
    }

    public static boolean enableErrorLog() {
        return KwaiLinkLog.level() <= LinkLogConfig.LEVEL_ERROR;
    }
}

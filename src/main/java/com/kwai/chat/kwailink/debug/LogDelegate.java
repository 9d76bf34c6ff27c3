package com.kwai.chat.kwailink.debug;

/**
 * Where the link's own components log.
 */
public class LogDelegate {
    public static void w(String tag, String msg) {
        KwaiLinkLog.w(tag, msg);
    }
}

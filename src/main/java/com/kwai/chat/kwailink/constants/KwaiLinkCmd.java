package com.kwai.chat.kwailink.constants;

/**
 * The link's own commands.
 */
public class KwaiLinkCmd {
    public static final String PUSH_NOTIFIER = "Push.Notifier";

    /**
     * A push notice: its bytes are UTF-8 text for the notifier callbacks.
     */
    public static boolean isPushNotifierCmd(String command) {
        return PUSH_NOTIFIER.equals(command);
    }
}

package com.kwai.chat.sdk.client;

/**
 * Takes the pushed packets of the commands it accepts.
 */
public interface KwaiPushDataListener {
    void handlePush(String command, byte[] data);

    boolean isAcceptCmd(String command);
}

/*
 * Takes one signal's uid, command and body bytes.
 */
package com.kwai.chat.sdk.signal;

public interface KwaiSignalListener {
    void onSignalReceive(String uid, String command, byte[] body);
}

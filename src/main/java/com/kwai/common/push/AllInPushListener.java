/*
 * Receives push events by provider: messages that arrive, are tapped or pass through, and the
 * outcomes of register, subscribe and their reverses with a success flag and code. The push token
 * comes through its own callback.
 */
package com.kwai.common.push;

public interface AllInPushListener {
    void onNotificationMessageArrived(String provider, String message);

    void onNotificationMessageClicked(String provider, String message);

    void onReceivePassThroughMessage(String provider, String message);

    void onRegisterResult(String provider, boolean success, long code);

    void onSubscribeResult(String provider, boolean success, long code);

    void onTokenAvailable(String provider, String token);

    void onUnRegisterResult(String provider, boolean success, long code);

    void onUnSubscribeResult(String provider, boolean success, long code);
}

package com.kwai.chat.sdk.signal;

/**
 * The logged-in user, as the signals name them.
 */
public class ClientUserInfo {
    private final String userId;

    public ClientUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

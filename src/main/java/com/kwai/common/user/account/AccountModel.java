package com.kwai.common.user.account;

/**
 * The logged-in account: the platform's user id and token for it.
 */
public class AccountModel {
    private final String sdkUserId;
    private final String sdkToken;

    public AccountModel(String sdkUserId, String sdkToken) {
        this.sdkUserId = sdkUserId;
        this.sdkToken = sdkToken;
    }

    public String getSdkUserId() {
        return sdkUserId;
    }

    public String getSdkToken() {
        return sdkToken;
    }
}

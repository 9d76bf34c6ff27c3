/*
 * Immutable record of the app's link id, package name and version. toString writes all three, for
 * example ClientAppInfo{appId=7, package=com.example.app, version=1.0}.
 */
package com.kwai.chat.kwailink.data;

/**
 * The app that uses the link: its link app id, package and version.
 */
public class ClientAppInfo {
    private final int appId;
    private final String appPackageName;
    private final String appVersion;

    public ClientAppInfo(int appId, String appPackageName, String appVersion) {
        this.appId = appId;
        this.appPackageName = appPackageName;
        this.appVersion = appVersion;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String toString() {
        return "ClientAppInfo{appId=" + appId + ", package=" + appPackageName + ", version=" + appVersion + "}";
    }
}

/*
 * Process-wide singleton for host-app details. attachBaseContext sets the application, app id and
 * market together, and plain setters set the rest one at a time. Each getter returns null or false
 * until its setter has run.
 */
package com.kwai.baseapi;

import android.app.Application;

/**
 * What the SDK's modules share of the host app: its context, the platform app id, the market and
 * channel, and the oversea environment.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private Application application;
    private String appId;
    private String publishAppMarket;
    private String channel;
    private boolean overseaEnv;
    private String overseaEnvName;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Call this before reading the application, app id or market, which stay null until then; a
     * second call replaces all three.
     */
    public void attachBaseContext(Application application, String appId, String publishAppMarket) {
        this.application = application;
        this.appId = appId;
        this.publishAppMarket = publishAppMarket;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppId() {
        return appId;
    }

    public String getPublishAppMarket() {
        return publishAppMarket;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setIsOverseaEnv(boolean overseaEnv) {
        this.overseaEnv = overseaEnv;
    }

    public boolean isOverseaEnv() {
        return overseaEnv;
    }

    /**
     * Sets only the name: isOverseaEnv still reads the separate flag that setIsOverseaEnv sets.
     */
    public void setOverseaEnv(String overseaEnvName) {
        this.overseaEnvName = overseaEnvName;
    }

    public String getOverseaEnv() {
        return overseaEnvName;
    }
}

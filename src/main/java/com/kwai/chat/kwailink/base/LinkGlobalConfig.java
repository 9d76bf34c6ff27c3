/*
 * Per-app link settings. The context and process name are fixed at construction, and the country
 * code has a setter. The other values are defaults that have getters but no setters here.
 */
package com.kwai.chat.kwailink.base;

import android.content.Context;

/**
 * The link's settings for this app.
 */
public class LinkGlobalConfig {
    private final Context context;
    private final String processName;
    private String countryCode = "";
    /**
     * BIND_AUTO_CREATE makes binding start the service when it is not already running.
     */
    private int bindServiceFlag = Context.BIND_AUTO_CREATE;
    /**
     * 1800000 ms is 30 minutes.
     */
    private int heartBeatInterval = 1800000;
    private float commandSampleRatio = 1.0f;
    private float networkFlowCostSampleRate = 1.0f;
    /**
     * Null until set, and nothing here sets it.
     */
    private String monitorUrl;
    private boolean enableCrashTracing = true;

    /**
     * @param processName the process the link's client runs in
     */
    public LinkGlobalConfig(Context context, String processName) {
        // Storing the application context rather than the one passed in keeps this object from
        // holding an activity; a null context throws here.
        this.context = context.getApplicationContext();
        this.processName = processName;
    }

    public Context getContext() {
        return context;
    }

    public String getProcessName() {
        return processName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getBindServiceFlag() {
        return bindServiceFlag;
    }

    public int getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public float getCommandSampleRatio() {
        return commandSampleRatio;
    }

    public float getNetworkFlowCostSampleRate() {
        return networkFlowCostSampleRate;
    }

    public String getMonitorUrl() {
        return monitorUrl;
    }

    public boolean isEnableCrashTracing() {
        return enableCrashTracing;
    }
}

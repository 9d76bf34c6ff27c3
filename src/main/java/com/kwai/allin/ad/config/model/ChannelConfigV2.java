/*
 * A plain bean pairing an int channel id with that channel's app id; ADConfigV2 keys it by the
 * parsed channel name.
 */
package com.kwai.allin.ad.config.model;

/**
 * A channel's app id.
 */
public class ChannelConfigV2 {
    private int channelId;
    private String appId;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}

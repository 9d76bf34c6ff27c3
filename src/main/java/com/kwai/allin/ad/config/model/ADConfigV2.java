/*
 * Holds the three show strategies as plain ints and keeps the channel configs in a map keyed by
 * the name ADConstant.parseChannel gives each channel id. setChannelConfigV2s rebuilds that map
 * from a list, and getChannelConfigV2 returns the map itself, so a holder of it sees later
 * rebuilds.
 */
package com.kwai.allin.ad.config.model;

import com.kwai.allin.ad.ADConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad config: the channels' app ids and the show strategies.
 */
public class ADConfigV2 {
    private int noInternetStrategy;
    private int adShowStrategy;
    private int localVideoLimit;
    private final Map<String, ChannelConfigV2> channelConfigs = new HashMap<>();

    public int getNoInternetStrategy() {
        return noInternetStrategy;
    }

    public void setNoInternetStrategy(int noInternetStrategy) {
        this.noInternetStrategy = noInternetStrategy;
    }

    public int getADShowStrategy() {
        return adShowStrategy;
    }

    public void setADShowStrategy(int adShowStrategy) {
        this.adShowStrategy = adShowStrategy;
    }

    public int getLocalVideoLimit() {
        return localVideoLimit;
    }

    public void setLocalVideoLimit(int localVideoLimit) {
        this.localVideoLimit = localVideoLimit;
    }

    public void setChannelConfigV2s(List<ChannelConfigV2> configs) {
        // Clearing first drops any channel missing from the new list instead of keeping it from an
        // earlier call.
        channelConfigs.clear();
        for (ChannelConfigV2 config : configs) {
            // Two configs whose ids parse to the same name share one key, so the later one in the
            // list wins.
            channelConfigs.put(ADConstant.parseChannel(config.getChannelId()), config);
        }
    }

    /**
     * The channels' configs by channel name.
     */
    public Map<String, ChannelConfigV2> getChannelConfigV2() {
        return channelConfigs;
    }
}

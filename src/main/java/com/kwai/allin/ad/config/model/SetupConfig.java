/*
 * Immutable set of host details passed around as one value: every field is public and final, and
 * the single constructor sets them all.
 */
package com.kwai.allin.ad.config.model;

import java.util.Map;

/**
 * Who hosts the ads: the game's platform app id, channel, market and test switch.
 */
public class SetupConfig {
    public final String appId;
    public final String channel;
    public final String publishAppMarket;
    public final boolean isUserTest;
    public final String userId;
    /**
     * The caller's map is stored as is, so later changes to it show through here.
     */
    public final Map<String, String> extra;

    public SetupConfig(String appId, String channel, String publishAppMarket, boolean isUserTest,
                       String userId, Map<String, String> extra) {
        this.appId = appId;
        this.channel = channel;
        this.publishAppMarket = publishAppMarket;
        this.isUserTest = isUserTest;
        this.userId = userId;
        this.extra = extra;
    }
}

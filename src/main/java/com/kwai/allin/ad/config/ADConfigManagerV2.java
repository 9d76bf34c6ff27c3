package com.kwai.allin.ad.config;

import com.kwai.allin.ad.config.model.ADConfigV2;

/**
 * The ad config in force: the game's defaults, as no config server answers here.
 */
public class ADConfigManagerV2 {
    private static final ADConfigManagerV2 INSTANCE = new ADConfigManagerV2();

    public static ADConfigManagerV2 getInstance() {
        return INSTANCE;
    }

    public ADConfigV2 getChannelConfig() {
        return DefaultADConfigManager.getInstance().getDefaultADConfigV2();
    }
}

package com.kwai.common.internal.config;

import com.kwai.common.GlobalData;
import com.kwai.common.KwaiGameConstant;

/**
 * Settings the SDK reads at run time.
 */
public class CommonConfig {
    private static final CommonConfig INSTANCE = new CommonConfig();
    private String publishAppMarket;

    public static CommonConfig getInstance() {
        return INSTANCE;
    }

    public void setPublishAppMarket(String publishAppMarket) {
        this.publishAppMarket = publishAppMarket;
    }

    /**
     * The market set at run time, else the developer config's distribution-channels, else "".
     */
    public String getPublishAppMarket() {
        if (publishAppMarket != null) {
            return publishAppMarket;
        }
        return GlobalData.getPropertieByKey(KwaiGameConstant.PUBLISH_APP_MARKET, "");
    }
}

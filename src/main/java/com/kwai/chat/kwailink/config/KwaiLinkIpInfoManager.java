/*
 * Holds the user's country code and the default server info in one process-wide instance. Both
 * fields are volatile, so a value set on one thread is seen by the others. Each field is null
 * until it is set.
 */
package com.kwai.chat.kwailink.config;

/**
 * What the link knows of its servers: the user's country and the default servers.
 */
public class KwaiLinkIpInfoManager {
    private static final KwaiLinkIpInfoManager INSTANCE = new KwaiLinkIpInfoManager();
    private volatile String countryCode;
    private volatile KwaiLinkDefaultServerInfo defaultServerInfo;

    public static KwaiLinkIpInfoManager getInstance() {
        return INSTANCE;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setKwaiLinkDefaultServerInfo(KwaiLinkDefaultServerInfo info) {
        defaultServerInfo = info;
    }

    public KwaiLinkDefaultServerInfo getKwaiLinkDefaultServerInfo() {
        return defaultServerInfo;
    }
}

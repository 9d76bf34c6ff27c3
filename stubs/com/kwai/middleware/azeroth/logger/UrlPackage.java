// Stand-in for the Azeroth middleware's page description.
package com.kwai.middleware.azeroth.logger;

public class UrlPackage {
    private final String identity;
    private final String page;
    private final String pageType;
    private final String params;

    public UrlPackage(String identity, String page, String pageType, String params) {
        this.identity = identity;
        this.page = page;
        this.pageType = pageType;
        this.params = params;
    }

    public String identity() {
        return identity;
    }

    public String page() {
        return page;
    }

    public String pageType() {
        return pageType;
    }

    public String params() {
        return params;
    }
}

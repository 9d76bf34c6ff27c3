/*
 * Immutable bundle of the game's fallback values: the same three ints ADConfigV2 carries, plus a
 * custom-UI switch. All four are set once in the constructor and are only read afterwards.
 */
package com.kwai.allin.ad.config.model;

/**
 * The game's own show strategies, for when the config server gives none.
 */
public class DefaultADStrategy {
    private final int noInternetStrategy;
    private final int adShowStrategy;
    private final int localVideoLimit;
    private final boolean disableCustomUI;

    /**
     * The arguments are stored as given, with no range check.
     */
    public DefaultADStrategy(int noInternetStrategy, int adShowStrategy, int localVideoLimit, boolean disableCustomUI) {
        this.noInternetStrategy = noInternetStrategy;
        this.adShowStrategy = adShowStrategy;
        this.localVideoLimit = localVideoLimit;
        this.disableCustomUI = disableCustomUI;
    }

    public int getNoInternetStrategy() {
        return noInternetStrategy;
    }

    public int getADShowStrategy() {
        return adShowStrategy;
    }

    public int getLocalVideoLimit() {
        return localVideoLimit;
    }

    public boolean isDisableCustomUI() {
        return disableCustomUI;
    }
}

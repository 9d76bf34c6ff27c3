package com.kwai.common.antiaddict;

public interface AllInAntiAddictDelegate {
    /**
     * Whether the player is in gameplay now.
     */
    boolean isGaming();

    void didAddictInfoUpdate(AddictionInfo info);

    /**
     * The player must stop: the game logs out.
     */
    void forceLogout();
}

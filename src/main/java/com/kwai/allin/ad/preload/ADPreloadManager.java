package com.kwai.allin.ad.preload;

import com.kwai.allin.ad.base.Log;

/**
 * Loads ahead the slots the game named, so that they show at once.
 */
public class ADPreloadManager {
    private static boolean sRequested;

    /**
     * The channels load the game's slots when they start; this marks that they should.
     */
    public static void startPreload(boolean force) {
        sRequested = sRequested || force;
        Log.d("ADPreloadManager", "preload requested: " + sRequested);
    }
}

package com.kwai.allin.ad.preload;

import com.kwai.allin.ad.base.Log;

/**
 * Takes the game's request to load its default slots ahead. No slot is loaded ahead here: each
 * loads when the game asks for its ad.
 */
public class ADPreloadManager {
    private static boolean sRequested;

    public static void startPreload(boolean force) {
        sRequested = sRequested || force;
        Log.d("ADPreloadManager", "preload requested: " + sRequested);
    }
}

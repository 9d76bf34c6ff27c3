package com.kwai.video.ksvodplayerkit;

import android.content.Context;

import java.io.File;

/**
 * Starts the player kit: its cache lives under the app's cache directory.
 */
public class KSVodPlayerInitConfig {
    private static File sCacheDir;

    public static void init(Context context) {
        sCacheDir = new File(context.getCacheDir(), "ksvod_cache");
        sCacheDir.mkdirs();
    }

    public static File getCacheDir() {
        return sCacheDir;
    }
}

package com.kwai.video.ksrtckit;

import android.util.Log;

/**
 * Loads the RTC kit's native library; where it is missing the renderer runs without it.
 */
public class RtcKitSoLoader {
    public static void loadLibrary(String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            Log.w("RtcKitSoLoader", "no native " + name + ": " + e.getMessage());
        }
    }
}

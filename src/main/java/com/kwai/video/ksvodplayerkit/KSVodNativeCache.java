/*
 * Maps each url to one file in the player kit's cache directory, named by the url's MD5 digest. A
 * url counts as fully cached only while that file exists, and clearing deletes the files listed
 * directly in the directory.
 */
package com.kwai.video.ksvodplayerkit;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The downloads' cache: one file a url, present only once the url was fetched whole.
 */
public class KSVodNativeCache {

    public static File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            // %032x zero-pads, so a digest with leading zero bits still gives a 32-character name.
            return new File(KSVodPlayerInitConfig.getCacheDir(), String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isFullyCached(String url) {
        return KSVodPlayerInitConfig.getCacheDir() != null && cacheFile(url).isFile();
    }

    public static void clearCacheDir() {
        File[] files = KSVodPlayerInitConfig.getCacheDir() == null ? null : KSVodPlayerInitConfig.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}

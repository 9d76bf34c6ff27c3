/*
 * Re-exports four version strings from the generated BuildConfig so other code can read them
 * through one class.
 */
package com.kwai.allin.ad;

public class Constant {
    public static final String VERSION = BuildConfig.VERSION_NAME;
    public static final String VERSION_KWAI = BuildConfig.VERSION_KWAI;
    public static final String VERSION_BT = BuildConfig.VERSION_BT;
    public static final String VERSION_GDT = BuildConfig.VERSION_GDT;
}

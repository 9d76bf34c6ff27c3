/*
 * Stores and reads strings in the app-private preferences file "allin_ad"; saves are applied
 * asynchronously, and a missing key reads as "".
 */
package com.kwai.allin.ad.base;

import android.content.Context;

public class AppUtil {
    private static final String SP_NAME = "allin_ad";

    public static void saveSPApply(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getSP(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}

package com.kwai.chat.kwailink.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.chat.kwailink.base.KwaiLinkGlobal;
import com.kwai.chat.kwailink.data.CrashCountInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts the link service's crashes per day, in preferences.
 */
public class CrashCountUtils {
    private static final String PREF = "kwailink_crash";

    private static SharedPreferences pref() {
        return KwaiLinkGlobal.getContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * The last day with a crash and its count, or null when none was counted.
     */
    public static CrashCountInfo getTodayCrashInfo() {
        String day = pref().getString("day", null);
        return day == null ? null : new CrashCountInfo(day, pref().getInt("count", 0), today());
    }

    public static synchronized void increaseTodayCrashCount() {
        CrashCountInfo info = getTodayCrashInfo();
        int count = info != null && info.isToday() ? info.getCount() + 1 : 1;
        pref().edit().putString("day", today()).putInt("count", count).commit();
    }
}

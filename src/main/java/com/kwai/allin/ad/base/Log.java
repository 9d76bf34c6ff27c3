package com.kwai.allin.ad.base;

import java.util.Map;

/**
 * The ad module's log, and its statistics events: those go to the Report the host set, else to
 * the log.
 */
public class Log {
    private static final String TAG = "AllInAD";
    private static Report sReport;

    public interface Report {
        void report(String event, Map<String, String> params);
    }

    public static void setReport(Report report) {
        sReport = report;
    }

    public static void report(String event, Map<String, String> params) {
        Report report = sReport;
        if (report != null) {
            report.report(event, params);
        } else {
            d("report", event + " " + params);
        }
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(TAG, tag + ": " + msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(TAG, tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(TAG, tag + ": " + msg);
    }
}

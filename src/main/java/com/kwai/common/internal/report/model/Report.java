package com.kwai.common.internal.report.model;

import com.kwai.common.internal.report.SDKReport;

import java.util.Map;

/**
 * The game's own events, reported to the platform.
 */
public class Report {
    public static void report(String event, Map<String, String> params) {
        SDKReport.report(event, params);
    }
}

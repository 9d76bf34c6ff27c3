package com.kwai.common.internal.report;

import java.util.Map;

/**
 * An event for the log plug-ins.
 */
public interface IReportData {
    String getEvent();

    Map<String, String> getParams();
}

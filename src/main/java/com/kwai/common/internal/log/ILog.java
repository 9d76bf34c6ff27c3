package com.kwai.common.internal.log;

import android.app.Application;

import com.kwai.common.internal.report.IReportData;

import java.util.Map;

/**
 * A log plug-in (Code.PLUGIN_LOG): crash reporting, analytics.
 */
public interface ILog {
    void onAppCreate(Application application, String channel);

    /**
     * @param hasPermissionPermission whether the player's consent is needed first
     */
    void initSdk(boolean hasPermissionPermission);

    void onLogin(String uid);

    void logCustom(String action, Map<String, String> extendParams);

    void logException(Thread thread, Throwable throwable);

    void logLogin(String msg, Map<String, String> extendParams);

    void logPay(String msg, Map<String, String> extendParams);

    int getMinSupport();

    void report(IReportData data);
}

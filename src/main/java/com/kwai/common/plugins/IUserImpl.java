package com.kwai.common.plugins;

import com.kwai.common.internal.report.model.ReportModel;

import java.util.Arrays;

/**
 * A channel's user plug-in. A subclass names the operations it has in methods.
 */
public abstract class IUserImpl {
    protected static String[] methods = new String[0];

    public abstract void login();

    public abstract void logoff();

    public abstract void reportExtraData(ReportModel reportModel);

    public boolean isMethodSupport(String method) {
        return Arrays.asList(methods).contains(method);
    }
}

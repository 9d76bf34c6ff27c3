/*
 * Carries out the common user actions for the uc channel by forwarding them to UCGameSdk on the
 * newest live activity. Login and logout pass the shared SDKParams from UCSDK. A missing activity
 * or a channel exception is reported through UCSDK's helper as a failure, while channel results
 * arrive later through UCSDK's event receiver. Role-data reporting builds its own params and only
 * logs its failures.
 */
package com.kwai.sdk;

import android.app.Activity;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.kwai.common.ActivityLifeCycleManager;
import com.kwai.common.Code;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.report.model.ReportModel;
import com.kwai.common.plugins.IUserImpl;

public class UCUser extends IUserImpl {

    static {
        // Set in a static initializer, so the inherited methods field holds these three action
        // names as soon as the class loads.
        methods = new String[]{
                "login",
                "logoff",
                "reportExtraData",
        };
    }

    private static final String TAG = "UCSUser";

    @Override
    public void login() {

        Activity liveActivity = ActivityLifeCycleManager.getInstance().getLastActivity();

        if (null == liveActivity || liveActivity.isFinishing()) {
            UCSDK.getHelper().onLoginFail(Code.ERROR_ACTIVITY, "activity is null");
            return;
        }
        try {

            // This only starts the channel login. Success, and failures the channel reports
            // itself, come back through UCSDK's receiver, which runs the server check and records
            // the account id.
            UCGameSdk.defaultSdk().login(liveActivity, UCSDK.getHelper().getSdkParams());

        } catch (AliLackActivityException e) {
            Flog.e(TAG, e.getMessage());
            UCSDK.getHelper().onLoginFail(Code.LOGIN_FAIL, e.getMessage());

        } catch (AliNotInitException e) {
            Flog.e(TAG, e.getMessage());
            UCSDK.getHelper().onLoginFail(Code.LOGIN_FAIL, e.getMessage());

        }

    }

    @Override
    public void logoff() {
        Flog.d("channel", "call channel logoff");
        Activity liveActivity = ActivityLifeCycleManager.getInstance().getLastActivity();

        if (null == liveActivity || liveActivity.isFinishing()) {
            UCSDK.getHelper().onLogoutFail(Code.LOGIN_LOGOUT_FAIL, "activity is null");
            return;
        }
        try {

            // Logout completion is reported by UCSDK's receiver, which notifies AllInServer and
            // clears the stored account id.
            UCGameSdk.defaultSdk().logout(liveActivity, UCSDK.getHelper().getSdkParams());

        } catch (AliLackActivityException e) {
            Flog.e(TAG, e.getMessage());
            UCSDK.getHelper().onLogoutFail(Code.LOGIN_LOGOUT_FAIL, e.getMessage());

        } catch (AliNotInitException e) {
            Flog.e(TAG, e.getMessage());
            UCSDK.getHelper().onLogoutFail(Code.LOGIN_LOGOUT_FAIL, e.getMessage());

        }

    }


    @Override
    public void reportExtraData(ReportModel reportModel) {
        Activity liveActivity = ActivityLifeCycleManager.getInstance().getLastActivity();

        // A missing activity is only logged, and the caller gets no failure callback.
        if (null == liveActivity || liveActivity.isFinishing()) {
            Flog.d(TAG,"上报数据失败:activity is null");
            return;
        }
        // Uses fresh params for each report instead of the shared ones from UCSDK, so role fields
        // never end up in the init, login, logout or exit calls.
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("roleId", reportModel.getRoleId());
        sdkParams.put("roleName", reportModel.getRoleName());
        // The role level must be a numeric string. A null or non-numeric value is only logged,
        // and nothing is reported.
        try {
            sdkParams.put("roleLevel", Long.parseLong(reportModel.getRoleLevel()));
        } catch (NumberFormatException e) {
            Flog.d(TAG,"上报数据失败:"+e.getMessage());
            return;
        }
        // The creation time from the model is sent divided by 1000.
        sdkParams.put("roleCTime", reportModel.getRoleCreateTime()/1000);
        sdkParams.put("zoneId", reportModel.getServerId());
        sdkParams.put("zoneName", reportModel.getServerName());

        try {
            Flog.d(TAG,"上报数据:"+reportModel.getRoleId());
            // Channel exceptions are only logged, so the caller gets no signal that the report was
            // dropped.
            UCGameSdk.defaultSdk().submitRoleData(liveActivity, sdkParams);
        } catch (AliLackActivityException e) {
            Flog.d(TAG,"上报数据失败:"+e.getMessage());
        } catch (AliNotInitException e) {
            Flog.d(TAG,"上报数据失败:"+e.getMessage());
        }
    }
}

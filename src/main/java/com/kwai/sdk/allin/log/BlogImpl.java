/*
 * Wires Bugly crash reporting into the SDK's ILog interface. onAppCreate reads the app key, debug
 * flag and delay flag into static fields, and initSdk uses them to register Bugly through
 * registerBulgy. Registration runs at once when privacy is already agreed (or the permission flag
 * is false) and no delay is configured, and it also runs from a privacy-agree listener.
 * registerBulgy builds an upload strategy limited to the main process, attaches CrashCallBack and
 * tags SDK versions and channel. The remaining methods forward to CrashReport or BuglyLog, and the
 * login, pay, custom and report hooks do nothing.
 */
package com.kwai.sdk.allin.log;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import com.kwai.common.GlobalData;
import com.kwai.common.internal.log.ILog;
import com.kwai.common.internal.report.IReportData;
import com.kwai.common.internal.report.SDKReport;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.utils.AllInSdkUtil;
import com.kwai.opensdk.allin.client.AllInSDKClient;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BlogImpl implements ILog {

    /**
     * Shared between instance methods and the static registerBulgy; it stays empty until
     * onAppCreate runs, and registerBulgy throws while it is empty.
     */
    public static String appKey = "";
    public static boolean debug = false;
    /**
     * When true, initSdk skips the immediate registration and Bugly is only registered from the
     * privacy-agree listener.
     */
    public static boolean need_delay = false;
    //bugly配置文件
    private final static String PROPERTIES_FILENAME = "bugly.properties";

    /**
     * The global property wins when non-empty, then key_bugly from the bugly.properties asset,
     * then a fixed default, so the result is empty only if the asset holds an empty value.
     */
    private String getAppKey() {
        String key = GlobalData.getPropertieByKey("key_bugly", "");
        if (!TextUtils.isEmpty(key)) {
            return key;
        }
        Map<String, String> properties = AllInSdkUtil.getAssetConfigLines(GlobalData.getContext(), PROPERTIES_FILENAME);
        if (properties != null && properties.containsKey("key_bugly")) {
            return properties.get("key_bugly");
        } else {
            return "YOUR_BUGLY_APP_ID";
        }
    }

    /**
     * Boolean.valueOf yields true only for "true" in any letter case, so a missing file, a missing
     * key or any other text all mean false.
     */
    private boolean getDebug() {
        Map<String, String> properties = AllInSdkUtil.getAssetConfigLines(GlobalData.getContext(), PROPERTIES_FILENAME);
        if (properties == null) {
            return false;
        } else if (properties.containsKey("key_bugly_debug")) {
            return Boolean.valueOf(properties.get("key_bugly_debug"));
        } else {
            return false;
        }
    }

    private boolean getDelay() {
        Map<String, String> properties = AllInSdkUtil.getAssetConfigLines(GlobalData.getContext(), PROPERTIES_FILENAME);
        if (properties == null) {
            return false;
        } else if (properties.containsKey("key_need_delay")) {
            return Boolean.valueOf(properties.get("key_need_delay"));
        } else {
            return false;
        }
    }

    @Override
    public void onLogin(String uid) {
        // A null or empty uid is sent as "" rather than passed through.
        CrashReport.setUserId(TextUtils.isEmpty(uid) ? "" : uid);
    }

    @Override
    public void logCustom(String action, Map<String, String> extendParams) {

    }

    @Override
    public void logException(Thread t, Throwable e) {
        CrashReport.postCatchedException(e, t);
    }

    @Override
    public void logLogin(String msg, Map<String, String> extendParams) {

    }

    @Override
    public void logPay(String msg, Map<String, String> extendParams) {

    }

    @Override
    public void onAppCreate(final Application application, String channel) {
        // Must run before initSdk, because registerBulgy reads these static fields and rejects an
        // empty appKey.
        appKey = getAppKey();
        debug = getDebug();
        need_delay = getDelay();
    }

    @Override
    public void initSdk(boolean hasPermissionPermission) {
        Log.d("xcb", "initSdk: ");
        // Immediate registration needs privacy agreed, or hasPermissionPermission false, and also
        // need_delay false.
        if (PermissionRemindManager.getInstance().getPrivacyAgreeState() || !hasPermissionPermission) {
            if(!need_delay){
                //不需要延迟，现在初始化
                registerBulgy(null,debug);
            }
        }
        // Installed on every call, even when Bugly was already registered above, so agreeing later
        // triggers registerBulgy again.
        PermissionRemindManager.getInstance().setPrivacyAgreeListener(new PermissionRemindManager.PermissionAgreeClickListener() {
            @Override
            public void onAgree() {
                registerBulgy(null,debug);
            }
        });
    }

    @Override
    public int getMinSupport() {
        return 0;
    }

    @Override
    public void report(IReportData extendParams) {

    }

    /**
     * Reads the first line of /proc/<pid>/cmdline and returns null if the file is empty or cannot
     * be read.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline ends in a NUL byte, and trim strips it because it removes every
                // character at or below U+0020.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * With a null activity the application context from GlobalData is used for every CrashReport
     * call.
     */
    public static void registerBulgy(Activity activity, Boolean debug) {
        ContextWrapper context = activity;
        if (TextUtils.isEmpty(appKey)) {
            throw new RuntimeException("key_bugly is null");
        }
        if (activity == null) {
            context = GlobalData.getContext();
        }

        String packageName = GlobalData.getContext().getPackageName();
        String processName = getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads only when the current process name equals the package name (the main process),
        // or when the name could not be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        strategy.setCrashHandleCallback(new CrashCallBack());

        CrashReport.initCrashReport(context, appKey, debug, strategy);
        CrashReport.putUserData(context, "allinSdkVersion", AllInSDKClient.getVersion());
        CrashReport.putUserData(context, "channelSdkVersion", AllInSDKClient.getChannelSdkVersion());
        CrashReport.setAppChannel(context, AllInSDKClient.getChannel());
        Log.e("All_Bugly", "bugly register");
    }

    public void testJava() {
        CrashReport.testJavaCrash();
    }

    public void testNative() {
        CrashReport.testNativeCrash();
    }

    public void testANR() {
        CrashReport.testANRCrash();
    }

    public void crashLog(LogLevel level,String message){
        if(LogLevel.VERSION == level){
            BuglyLog.v("",message);
        }else if(LogLevel.INFO == level){
            BuglyLog.i("",message);
        }else if(LogLevel.DEBUG == level){
            BuglyLog.d("",message);
        }else if (LogLevel.WARN == level){
            BuglyLog.w("",message);
        }else if(LogLevel.ERROR == level){
            BuglyLog.e("",message);
        }else if(LogLevel.ASSERT == level){
            BuglyLog.e("",message);
        }
    }

    /**
     * Categories 4, 5, 6 and 8 pass through unchanged and every other value is logged and replaced
     * by 4; for example 3 becomes 4, 7 becomes 4, and 8 stays 8.
     */
    public void logException(int errorCate, String errorType, String errorMsg, String errorState, Map<String, String> extraInfo){
        int intCate;
        if(errorCate < 4 || ( errorCate > 6 && errorCate !=8)){
            BuglyLog.v("","platform:" + errorCate);
            intCate = 4;
        }else{
            intCate = errorCate;
        }
        CrashReport.postException(intCate,errorType,errorMsg,errorState,extraInfo);
    }

    //Bugly崩溃回调，上报崩溃类型
    public static class CrashCallBack extends CrashReport.CrashHandleCallback {
        /**
         * Maps Bugly's crash category to a label; 0 through 6 have names and anything else becomes
         * "unknown-" plus the number, such as "unknown-9".
         */
        private static String getType(int category) {
            if (category == 0) {
                return "JAVA_CRASH";
            } else if (category == 1) {
                return "JAVA_CATCH";
            } else if (category == 2) {
                return "NATIVE";
            } else if (category == 3) {
                return "U3D";
            } else if (category == 4) {
                return "ANR";
            } else if (category == 5) {
                return "COCOS2DX_JS";
            } else if (category == 6) {
                return "COCOS2DX_LUA";
            } else {
                return "unknown-" + category;
            }
        }

        @Override
        public Map<String, String> onCrashHandleStart(int category, String errorType, String errorMessage, String errorStack) {
            // Any exception from the report is swallowed so it cannot escape the crash handler
            // callback.
            try {
                SDKReport.onBuglyCallBack(getType(category));
            } catch (Exception e) {
            }
            // An empty map attaches no extra key-value data to the crash.
            return new HashMap<>();
        }

        @Override
        public byte[] onCrashHandleStart2GetExtraDatas(int category, String errorType, String errorMessage, String errorStack) {
            // Returning null attaches no extra binary data.
            return null;
        }
    }
}

/*
 * Configures Kanas analytics from kanas.properties and turns LogData records into Kanas events.
 * init runs only in the main process; it copies the asset map into a Properties object, reads
 * hosts and tuning values with defaults, builds a KanasConfig and starts Kanas, then sets the
 * Azeroth logger. reportData dispatches each record by its Kanas type to a sender that builds an
 * Element, Task, Page, launch proto or custom stat event. Element, page and task builders share
 * one lazily built CommonParams held in mCommon. isFirst only gates a one-time log line once Kanas
 * has a config.
 */
package com.kwai.sdk.allin.log;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.common.GlobalData;
import com.kwai.common.internal.config.ConfigTask;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.log.model.LogData;
import com.kwai.common.internal.log.model.LogType;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.utils.AllInSdkUtil;
import com.kwai.common.utils.DataUtil;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.interfaces.CommonParams;
import com.kwai.kanas.interfaces.Element;
import com.kwai.kanas.interfaces.KanasConfig;
import com.kwai.kanas.interfaces.Page;
import com.kwai.kanas.interfaces.Supplier;
import com.kwai.kanas.interfaces.Task;
import com.kwai.middleware.azeroth.Azeroth;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class KanasHelper {
    /**
     * Cleared the first time reportData sees a non-null Kanas config, so the ready message is
     * logged once.
     */
    private static boolean isFirst = true;
    private static CommonParams mCommon;
    //kanas配置文件
    private final static String PROPERTIES_FILENAME = "kanas.properties";
    private final static String KEY_HOSTS = "key_hosts";
    private final static String KEY_DEBUG_MODE = "key_debug_mode";
    private final static String KEY_LOG_REPORT_INTERVAL_MS = "key_log_report_interval_ms";
    private final static String KEY_ENCRYPT_LOG = "key_encrypt_log";
    private final static String KEY_API_SUCCESS_SAMPLE_RATIO = "key_api_success_sample_ratio";
    private final static String KEY_AUTO_LAUNCH_EVENT = "key_auto_launch_event";

    public static void ApiTest() {

    }

    public static void disableAutoPageView() {
        Kanas.get().disableAutoPageView();
    }

    /**
     * Returns "" for null; otherwise flattens the stack trace onto one line.
     */
    private static String getCrashDetails(Throwable ex) {
        StringWriter stringWriter = null;
        String details = "";
        if (ex == null) {
            return details;
        }
        try {
            stringWriter = new StringWriter();
            ex.printStackTrace(new PrintWriter(stringWriter));
            // Newlines and tabs both become '#', so "E\n\tat X" turns into "E##at X".
            details = stringWriter.toString().replace('\n', '#').replace('\t', '#');
        } finally {
            try {
                if (stringWriter != null) {
                    stringWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return details;
    }

    /**
     * Built on first call and then reused, so every sender shares one CommonParams instance.
     */
    public static CommonParams getParams() {
        if (mCommon == null) {
            mCommon = CommonParams.builder()
                    .sdkName("ZT_GAME")
                    .subBiz("ZT_GAME")
                    .realtime(true)
                    .build();
        }
        return mCommon;
    }

    /**
     * Returns early outside the main process, so Kanas is started only there.
     */
    public static void init(String channel) {
        Application application = (Application) GlobalData.getContext().getApplicationContext();
        boolean isMainProcess = AllInSdkUtil.isMainProcess(application);
        if(!isMainProcess){
            Flog.d("klog", "only main process init kanas......");
            return;
        }
        Flog.d("klog", "start init ......");

        Map<String, String> properties = AllInSdkUtil.getAssetConfigLines(GlobalData.getContext(), PROPERTIES_FILENAME);
        if (properties == null) {
            properties = new HashMap<>();
            Flog.d("klog", "未发现配置文件：" + PROPERTIES_FILENAME);
        }
        // A missing asset file gives an empty map, so every value below falls back to its default.
        Properties kanasProp = new Properties();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            kanasProp.setProperty(entry.getKey(), entry.getValue());
        }

        String[] hosts = createHost(kanasProp.getProperty(KEY_HOSTS));
        boolean debug = Boolean.valueOf(kanasProp.getProperty(KEY_DEBUG_MODE, "false"));
        // Defaults to 120000 ms; a non-numeric value makes Long.parseLong throw and aborts init.
        long logUploadInterval = Long.parseLong(kanasProp.getProperty(KEY_LOG_REPORT_INTERVAL_MS, "120000"));
        boolean openSecret = Boolean.valueOf(kanasProp.getProperty(KEY_ENCRYPT_LOG, "true"));
        // Float.parseFloat accepts the trailing F suffix, so the default parses to 0.01.
        float samplingRate = Float.parseFloat(kanasProp.getProperty(KEY_API_SUCCESS_SAMPLE_RATIO, "0.01F"));
        boolean autoLaunchEvent = Boolean.valueOf(kanasProp.getProperty(KEY_AUTO_LAUNCH_EVENT, "true"));
        // Device, app-list and wifi stat events are enabled only when a global config string
        // exists and either privacy is agreed or the privacy dialog is not shown.
        boolean bool = !TextUtils.isEmpty(DataUtil.getGlobalConfig()) && (PermissionRemindManager.getInstance().getPrivacyAgreeState() || !ConfigTask.isShowPrivacyDialog());
        KanasConfig kanasConfig = KanasConfig
                .builder(application)
                .enableQrDebugLogger(Log.isLoggable("All_", Log.DEBUG))
                .showPageInfoView(false)
                .encryptLog(openSecret)
                .deviceId(DataUtil.getDeviceId())
                .apiSuccessSampleRatio(samplingRate)
                .autoLaunchEvent(autoLaunchEvent)
                .platform(1)
                .hosts(Arrays.asList(hosts))
                .agent(ConfigKanas.getAgent())
                .logReportIntervalMs(logUploadInterval)
                .autoDeviceStatEvent(bool)
                .autoAppListStatEvent(bool)
                .autoWifiStatEvent(bool)
                .safetyId(new Supplier<String>() {
                    @Override
                    public String get() {
                        // Evaluated on each request rather than at init, and a null global id is
                        // sent as "".
                        return DataUtil.getGlobalId() != null ? DataUtil.getGlobalId() : "";
                    }
                })
                .build();
        Kanas.get().startWithConfig(application, kanasConfig);

        Azeroth.get().setLogger(new KanasKwaiLogger());

        Flog.d("klog", "init success ......");
    }

    /**
     * Splits a comma-separated list without trimming, so "a,b" gives two hosts but "a, b" keeps
     * the leading space; a null value falls back to two built-in hosts.
     */
    private static String[] createHost(String url) {
        if (url != null) {
            return url.split(",");
        } else {
            return new String[]{"log-a.example", "log-b.example"};
        }
    }

    /**
     * Sends the flattened trace from getCrashDetails; the thread argument is not used.
     */
    public static void unCaughtException(Thread t, Throwable e) {
        Kanas.get().addExceptionEvent(getCrashDetails(e), 1);
    }

    public static void reportData(LogData logData) {
        if (isFirst && Kanas.get().getConfig() != null) {

            Flog.d("Kanas", "初始化完成：");

            isFirst = false;
        }

        // Types other than the five handled here are dropped without sending anything.
        LogType logType = logData.getKanasType();
        if (logType == LogType.Element) {
            sendElement(logData);
        } else if (logType == LogType.TASK) {
            sendTask(logData);
        } else if (logType == LogType.PAGE) {
            sendPage(logData);
        } else if (logType == LogType.LAUNCH) {
            sendLaunch(logData);
        } else if (logType == LogType.CUSTOM) {
            sendCustom(logData);
        }
    }

    /**
     * Sends one custom stat event per bundle key, with the value turned into text by
     * String.valueOf, so a null value becomes "null"; a null or empty bundle sends nothing.
     */
    private static void sendCustom(LogData logData) {
        Bundle bundle = logData.getParams();
        if (bundle != null && bundle.size() > 0) {
            for (String key : bundle.keySet()) {
                Kanas.get().addCustomStatEvent(key, String.valueOf(bundle.get(key)));
            }
        }
    }

    private static void sendElement(LogData logData) {
        Element.Builder builder = Element.builder();
        builder.commonParams(KanasHelper.getParams())
                .action(logData.getAction())
                .details(logData.getDetails())
                .realtime(logData.isRealTime())
                .params(logData.getParams());
        Kanas.get().addElementShowEvent(builder.build());
    }

    private static void sendLaunch(LogData logData) {
        // Copies detail, mode and source from the record into a fresh launch proto.
        ClientStat.LaunchEvent launchEvent = new ClientStat.LaunchEvent();
        launchEvent.detail = logData.getDetails();
        launchEvent.mode = logData.getMode();
        launchEvent.source = logData.getSource();
        Kanas.get().addAppLaunchEvent(launchEvent);

    }

    private static void sendPage(LogData logData) {
        Page.Builder builder = Page.builder();
        builder.commonParams(KanasHelper.getParams())
                .actionType(logData.getActionType())
                .name(logData.getName())
                .status(logData.getStatus())
                .createDuration(logData.getCreateTime())
                .params(logData.getParams())
                .details(logData.getDetails());
        // Sets the current page instead of adding an event, so each page record replaces the
        // previous one.
        Kanas.get().setCurrentPage(builder.build());
    }

    private static void sendTask(LogData logData) {
        Task.Builder builder = Task.builder();
        builder.commonParams(KanasHelper.getParams())
                .action(logData.getAction())
                .details(logData.getDetails())
                .realtime(logData.isRealTime())
                .params(logData.getParams())
                .operationType(logData.getOperationType())
                .sessionId(logData.getSessionId())
                .status(logData.getStatus())
                .type(logData.getType());
        Kanas.get().addTaskEvent(builder.build());
    }
}

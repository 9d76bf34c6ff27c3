/*
 * Static store for process-wide SDK state. It holds the app name, configuration properties,
 * application listeners, the main-thread Handler and the init listener, and forwards the context,
 * main activity and activity-lifecycle listeners to KwaiGameSDK. Property lookups
 * (getPropertieByKey, isAndroidIdDelay, getScreen and the oversea host getters) all go through
 * getProperties. That method loads the channel config file once through the application context
 * and caches the result, even when the result is empty. Call order therefore matters: setContext
 * must come before the first lookup, and setProperties called before it prevents the file from
 * ever being loaded.
 */
package com.kwai.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.kwai.common.internal.config.AllInInitListener;
import com.kwai.common.internal.config.CommonConfig;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.utils.AllInSdkUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public class GlobalData {

    private static String sAppName;
    /**
     * An empty string means not read yet; isAndroidIdDelay fills it on first use and keeps it
     * afterwards.
     */
    private static String delayAndroidid = "";
    /**
     * Null until the first getProperties or setProperties call; after that it is never reset.
     */
    private static Properties sProperties;
    private static AllInInitListener sAllInSdkListener;
    /**
     * Copy-on-write, so listeners can be iterated while others are added or removed, and each
     * iteration sees a snapshot.
     */
    private static List<IApplicationListener> sApplicationListeners = new CopyOnWriteArrayList<>();
    private static Application sContext;
    private static Handler sMainThreadHanlder;

    private static WeakReference<Activity> weakMainActivity;

    /**
     * Records the app name and captures, without keeping it alive, whatever activity
     * ActivityLifeCycleManager saw last at this moment.
     */
    public static void initMain(String appName) {
        sAppName = appName;
        Activity lastActivity = ActivityLifeCycleManager.getInstance().getLastActivity();
        weakMainActivity = new WeakReference<>(lastActivity);
    }

    public static Activity getMainActivity() {
        return KwaiGameSDK.getMainActivity();
    }

    public static String getAppName() {
        return sAppName;
    }

    public static Application getContext() {
        return KwaiGameSDK.getApplicationContext();
    }

    public static void setContext(Application context) {
        KwaiGameSDK.setApplicationContext(context);
    }

    public static void addActivityLifeCycleListener(ActivityLifeCycleListener listener) {
        KwaiGameSDK.addActivityLifeCycleListener(listener);
    }

    public static List<ActivityLifeCycleListener> getActivityLifeCycleListener() {
        return KwaiGameSDK.getActivityLifeCycleListener();
    }

    /**
     * Duplicates are detected with equals, so adding the same listener twice leaves one entry.
     */
    public static void addApplication(IApplicationListener l) {
        if (!sApplicationListeners.contains(l)) {
            sApplicationListeners.add(l);
        }
    }

    /**
     * Clears only the application listeners; properties, handler and other state stay as they are.
     */
    public static void clean() {
        sApplicationListeners.clear();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it change the registry.
     */
    public static List<IApplicationListener> getApplications() {
        return sApplicationListeners;
    }

    public static void removeApplication(IApplicationListener l) {
        if (sApplicationListeners.contains(l)) {
            sApplicationListeners.remove(l);
        }
    }

    /**
     * The flag is read once and then cached, so a later setProperties does not change the answer.
     * Matching ignores case after trimming: " TRUE " becomes "TRUE" and gives true.
     */
    public static boolean isAndroidIdDelay() {
        if (TextUtils.isEmpty(delayAndroidid)) {
            delayAndroidid = getPropertieByKey("delay_androidid", "false");
        }
        return "true".equalsIgnoreCase(delayAndroidid);
    }

    /**
     * An explicit allin_app_orientation property wins and is returned untrimmed. Otherwise the
     * display rotation decides: 1 or 3 (90 or 270 degrees) gives landscape, and anything else
     * gives portrait. If the context or display lookup throws, the result is "".
     */
    public static String getScreen() {
        if (getProperties().containsKey("allin_app_orientation")) {
            return getProperties().getProperty("allin_app_orientation", "landscape");
        }
        int o = 0;
        try {
            o = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        } catch (Exception e) {
            return "";
        }
        if ((o == 1) || (o == 3)) {
            return "landscape";
        } else {
            return "portrait";
        }
    }

    public static String getMetaDataByKey(String key) {
        return AllInSdkUtil.getMetaDataByKey(key);
    }

    /**
     * Because getProperties strips empty values, a missing key and an empty value both give def.
     * The default is trimmed too, and a null def comes back as null.
     */
    public static String getPropertieByKey(String key, String def) {
        String s = getProperties().getProperty(key, def);
        if (!TextUtils.isEmpty(s)) {
            s = s.trim();
        }
        return s;
    }

    public static Properties getProperties() {
        if (sProperties == null) {
            // Reads the channel config file through the application context, so that context must
            // already be set in KwaiGameSDK.
            sProperties = AllInSdkUtil.getProperties(getContext(), KwaiGameConstant.ChannelConfig);
            if (sProperties != null) {
                // 去掉值为空的配置项
                for (Iterator<Map.Entry<Object, Object>> it = sProperties.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<Object, Object> entry = it.next();
                    if (entry.getValue() instanceof String) {
                        if (TextUtils.isEmpty((String) entry.getValue())) {
                            it.remove();
                            Flog.d("properties", entry.getKey() + "=" + entry.getValue());
                        }
                    }
                }
            }
        }
        // If loading returned null, an empty Properties is cached, and the file is not read again
        // on later calls.
        if (sProperties == null) {
            sProperties = new Properties();
        }
        return sProperties;
    }

    /**
     * Merges the given values over what is cached, overwriting keys of the same name. Properties
     * rejects null keys and values with a NullPointerException.
     */
    public static void setProperties(Map<String, String> properties) {
        if (sProperties == null) {
            sProperties = new Properties();
        }
        sProperties.putAll(properties);
    }

    public static void setMainThreadHanlder(Handler mMainThreadHanlder) {
        GlobalData.sMainThreadHanlder = mMainThreadHanlder;
    }

    public static Handler getMainThreadHanlder() {
        return sMainThreadHanlder;
    }

    public static void setAllInSdkListener(AllInInitListener listener) {
        GlobalData.sAllInSdkListener = listener;
    }

    public static AllInInitListener getAllInSdkListener() {
        return sAllInSdkListener;
    }

    public static void setPublishAppMarket(String publishAppMarket) {
        CommonConfig.getInstance().setPublishAppMarket(publishAppMarket);
    }

    public static String getPublishAppMarket() {
        return CommonConfig.getInstance().getPublishAppMarket();
    }

    /**
     * Maps the trimmed oversea_env value with case-sensitive matching: "heavy" gives the heavy pay
     * host and "casual" the casual one. Any other value, or none, gives "".
     */
    public static String getOverseaPayHost() {
        String oversea_env_value = getPropertieByKey(KwaiGameConstant.OVERSEA_ENV, "");
        Flog.d(GlobalData.class.getSimpleName(), KwaiGameConstant.OVERSEA_ENV + ": " + oversea_env_value);
        String oversea_pay_host = "";

        if (!TextUtils.isEmpty(oversea_env_value)) {
            if (KwaiGameConstant.OVERSEA_ENV_HEAVY.equals(oversea_env_value)) {
                oversea_pay_host = KwaiGameConstant.OVERSEA_PAY_HEAVY_HOST;
            } else if (KwaiGameConstant.OVERSEA_ENV_CASUAL.equals(oversea_env_value)) {
                oversea_pay_host = KwaiGameConstant.OVERSEA_PAY_CASUAL_HOST;
            }
        }
        return oversea_pay_host;
    }


    /**
     * Uses the same heavy/casual mapping as getOverseaPayHost but returns the API hosts.
     */
    public static String getOverseaAllinHost() {
        String oversea_env_value = getPropertieByKey(KwaiGameConstant.OVERSEA_ENV, "");
        Flog.d(GlobalData.class.getSimpleName(), KwaiGameConstant.OVERSEA_ENV + ": " + oversea_env_value);
        String oversea_pay_host = "";
        if (!TextUtils.isEmpty(oversea_env_value)) {
            if (KwaiGameConstant.OVERSEA_ENV_HEAVY.equals(oversea_env_value)) {
                oversea_pay_host = KwaiGameConstant.OVERSEA_HEAVY_HOST;
            } else if (KwaiGameConstant.OVERSEA_ENV_CASUAL.equals(oversea_env_value)) {
                oversea_pay_host = KwaiGameConstant.OVERSEA_CASUAL_HOST;
            }
        }
        return oversea_pay_host;
    }

    /**
     * Same mapping, but these log hosts carry no scheme, unlike the https hosts returned by the
     * other two getters.
     */
    public static String getOverseaKanasHost() {
        String oversea_env_value = getPropertieByKey(KwaiGameConstant.OVERSEA_ENV, "");
        Flog.d(GlobalData.class.getSimpleName(), KwaiGameConstant.OVERSEA_ENV + ": " + oversea_env_value);
        String kanas_host = "";
        if (!TextUtils.isEmpty(oversea_env_value)) {
            if (KwaiGameConstant.OVERSEA_ENV_HEAVY.equals(oversea_env_value)) {
                kanas_host = "log-heavy.global.example";
            } else if (KwaiGameConstant.OVERSEA_ENV_CASUAL.equals(oversea_env_value)) {
                kanas_host = "log-casual.global.example";
            }
        }
        return kanas_host;
    }
}

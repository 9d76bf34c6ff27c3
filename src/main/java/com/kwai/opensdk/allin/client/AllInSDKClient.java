/*
 * Static entry point that reads the plug-in config asset, builds the channel SDK, user, pay and
 * log plug-ins by reflection, and routes the game's login, logout, pay and query calls to them or
 * to the platform server. The channel SDK is cached in a static field on first lookup, and init
 * fills the user and pay fields. init also sets the inited flag that login, logoff and pay check
 * first, so a successful init must come before those calls. Login and pay listeners are stored on
 * the AllInServer singleton, which reports outcomes to them. Server requests run on the thread
 * pool, and their results go to the main thread through ThreadUtil.executeUI.
 */
package com.kwai.opensdk.allin.client;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.kwai.common.AllInExitListener;
import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.FeaturesListType;
import com.kwai.common.GlobalData;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.antiaddict.AllInRealNameListener;
import com.kwai.common.TaskDespatchManager;
import com.kwai.common.internal.config.AllInInitListener;
import com.kwai.common.internal.config.ConfigTask;
import com.kwai.common.internal.log.ILog;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.report.model.ReportModel;
import com.kwai.common.pay.AllInPayListener;
import com.kwai.common.pay.model.PayModel;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.plugins.IUserImpl;
import com.kwai.common.plugins.interfaces.IPay;
import com.kwai.common.plugins.interfaces.ISdk;
import com.kwai.common.user.AllInUserInfoListener;
import com.kwai.common.user.AllInUserListener;
import com.kwai.common.user.User;
import com.kwai.common.user.account.BindResult;
import com.kwai.common.utils.ThreadUtil;
import com.kwai.opensdk.kwaigame.internal.task.SecurityTask;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The platform's API for the game. It loads the channel plug-ins that the asset
 * allin_plugin_config.xml names and drives them.
 */
public class AllInSDKClient {
    private static final String TAG = "AllInSDKClient";

    /**
     * Cached by getSdk after the first lookup that builds an object; it stays null while the
     * config names no sdk element, so each later call parses the asset again.
     */
    private static ISdk sdk;
    /**
     * user and pay are set by init from the first config entry of each requested type; a plug-in
     * that is neither IUserImpl nor IPay is dropped, and a type with no entry leaves the field
     * unchanged.
     */
    private static IUserImpl user;
    private static IPay pay;
    /**
     * Becomes true only after a successful init; it guards the one-time start-up tasks and the
     * login, logoff and pay calls.
     */
    private static boolean inited;
    /**
     * Values registered for FEED_BACK; getFeatures returns this same instance, so the feedback
     * client reads the live map.
     */
    private static final Map<String, String> features = new HashMap<>();
    /**
     * Filled by onApplicationCreate; a non-empty list makes later calls to it return at once.
     */
    private static final List<ILog> logs = new ArrayList<>();

    /**
     * Starts the platform and its channel.
     *
     * @param debug       the SDK's debug switch
     * @param appName     the game's name
     * @param pluginTypes the plug-ins to load: Code.PLUGIN_USER, Code.PLUGIN_PAY, ...
     */
    public static void init(boolean debug, AllInInitListener listener, String appName, int[] pluginTypes) {
        KwaiGameConstant.DEBUG = debug;
        GlobalData.initMain(appName);
        GlobalData.setAllInSdkListener(listener);
        ISdk channelSdk;
        // Any exception in this block, a missing channel SDK included, ends in ERROR_INIT_FAIL and
        // leaves inited as it was.
        try {
            channelSdk = getSdk();
            if (channelSdk == null) {
                throw new IllegalStateException("no channel sdk in " + KwaiGameConstant.PLUGINS);
            }
            // Each requested type loads the first config entry of that type; if two types both
            // give an IPay, the later one wins.
            for (int type : pluginTypes) {
                Object plugin = loadPlugin(type);
                if (plugin instanceof IUserImpl) {
                    user = (IUserImpl) plugin;
                } else if (plugin instanceof IPay) {
                    pay = (IPay) plugin;
                }
            }
            // Channel setup runs after user and pay are assigned, so a failure here leaves those
            // fields set while inited stays false.
            channelSdk.initSDK(GlobalData.getContext());
            channelSdk.onInit();
        } catch (Exception e) {
            Flog.e(TAG, "init: " + e);
            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null to the listener.
            listener.onError(Code.ERROR_INIT_FAIL, String.valueOf(e.getMessage()));
            return;
        }
        // The security task, app-start dispatch, config sync and network watch run after the first
        // successful init only; a second init repeats the channel setup and reports success again.
        if (!inited) {
            TaskDespatchManager.registerTask(new SecurityTask());
            TaskDespatchManager.dispatchAppStart();
            ConfigTask.sync();
            TaskDespatchManager.watchNetwork(GlobalData.getContext());
        }
        inited = true;
        listener.onSuccess(channelSdk.getChannel());
    }

    /**
     * At the application's start: the log plug-ins the config names start, crash reporting
     * waiting for the player's consent where the global config asks for it.
     */
    public static void onApplicationCreate(Application application) {
        // If none of the named classes is an ILog, the list stays empty and a later call reads the
        // config again.
        if (!logs.isEmpty()) {
            return;
        }
        // Every plugin element of the log type is tried in config order, unlike loadPlugin, which
        // takes only the first.
        for (String name : readPluginConfig("plugin", String.valueOf(Code.PLUGIN_LOG))) {
            Object plugin = instantiate(name);
            if (plugin instanceof ILog) {
                ILog log = (ILog) plugin;
                // getChannel may build and cache the channel SDK here, before init has run.
                log.onAppCreate(application, getChannel());
                log.initSdk(ConfigTask.isShowPrivacyDialog());
                logs.add(log);
            }
        }
    }

    /**
     * Returns the list itself, not a copy.
     */
    public static List<ILog> getLogs() {
        return logs;
    }

    /**
     * Runs a start-up task again, off the main thread's callers.
     */
    public static void retry(Runnable task) {
        // The task runs on the calling thread; nothing is posted or queued.
        task.run();
    }

    public static String getVersion() {
        return KwaiGameConstant.VERSION;
    }

    public static String getChannelSdkVersion() {
        ISdk channelSdk = getSdk();
        // An empty string stands for no configured channel, as in getChannel.
        return channelSdk == null ? "" : channelSdk.getVersion();
    }

    public static boolean isInited() {
        return inited;
    }

    /**
     * The channel's name, or "" when the plug-in config names no channel.
     */
    public static String getChannel() {
        ISdk channelSdk = getSdk();
        return channelSdk == null ? "" : channelSdk.getChannel();
    }

    public static ISdk getSdk() {
        if (sdk == null) {
            List<String> names = readPluginConfig("sdk", null);
            if (!names.isEmpty()) {
                // A class that is not an ISdk fails this cast with ClassCastException; inside init
                // that ends in ERROR_INIT_FAIL.
                sdk = (ISdk) instantiate(names.get(0));
            }
        }
        return sdk;
    }

    /**
     * Null when the type is absent or its class could not be built.
     */
    private static Object loadPlugin(int type) {
        List<String> names = readPluginConfig("plugin", String.valueOf(type));
        return names.isEmpty() ? null : instantiate(names.get(0));
    }

    /**
     * The class names of the config's elements of that tag (and type, when given), in order.
     */
    private static List<String> readPluginConfig(String tag, String type) {
        // The asset is parsed again on every call. A read or parse error is logged and what was
        // found before it is returned, so an unreadable config reads as empty. For tag "plugin"
        // and type "2", a plugin element with type="2" and name="a.B" adds a.B, while one with
        // type="3" is skipped.
        List<String> found = new ArrayList<>();
        try (InputStream in = GlobalData.getContext().getAssets().open(KwaiGameConstant.PLUGINS)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // An element that matches but has no name attribute adds null; instantiate then
                // fails on it and returns null.
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())
                        && (type == null || type.equals(parser.getAttributeValue(null, "type")))) {
                    found.add(parser.getAttributeValue(null, "name"));
                }
            }
        } catch (Exception e) {
            Flog.e(TAG, "plugin config: " + e);
        }
        return found;
    }

    /**
     * A plug-in that keeps its state on a singleton hands it out through a static getHelper().
     */
    private static Object instantiate(String className) {
        // getMethod finds only public methods, and invoke(null) needs getHelper to be static.
        // newInstance needs an accessible no-argument constructor. Any failure is logged and gives
        // null.
        try {
            Class<?> type = Class.forName(className);
            try {
                Method helper = type.getMethod("getHelper");
                return helper.invoke(null);
            } catch (NoSuchMethodException e) {
                return type.newInstance();
            }
        } catch (Exception e) {
            Flog.e(TAG, "plugin " + className + ": " + e);
            return null;
        }
    }

    /**
     * The listener is stored before the check, so even the not-initialised failure reaches it
     * through AllInServer.
     */
    public static void login(AllInUserListener listener) {
        AllInServer.getInstance().setUserListener(listener);
        if (!inited || user == null) {
            AllInServer.getInstance().onLoginFail(Code.ERROR_UNINIT, "sdk not inited");
            return;
        }
        user.login();
    }

    public static void logoff(AllInUserListener listener) {
        AllInServer.getInstance().setUserListener(listener);
        if (!inited || user == null) {
            AllInServer.getInstance().onLoginOutFail(Code.ERROR_UNINIT, "sdk not inited");
            return;
        }
        user.logoff();
    }

    /**
     * Logs out and in again; the new account comes through onSwitchAccount of the last user
     * listener.
     */
    public static void switchLogin() {
        // The switch is marked on AllInServer before logoff runs; logoff(null) also stores null as
        // the user listener.
        AllInServer.getInstance().startSwitch();
        logoff(null);
    }

    /**
     * Has the platform server make the order, then hands its data to the channel's pay plug-in.
     */
    public static void pay(final PayModel model, AllInPayListener listener) {
        // Both checks fail at once on the caller's thread through the stored pay listener, before
        // any pool work starts.
        AllInServer.getInstance().setPayListener(listener);
        if (!inited || pay == null) {
            AllInServer.getInstance().onPayFail(Code.ERROR_UNINIT, "sdk not inited");
            return;
        }
        if (AllInServer.getInstance().getAccount() == null) {
            AllInServer.getInstance().onPayFail(Code.PAY_FAIL_UN_LOGIN, "not logged in");
            return;
        }
        // The server order is made on the pool. A null result is reported from that worker thread,
        // while a good one is passed to the pay plug-in on the main thread.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final String data = AllInServer.getInstance().createOrder(model, pay.getExtraData());
                if (data == null) {
                    AllInServer.getInstance().onPayFail(Code.PAY_FAIL_SERVER, "order not created");
                    return;
                }
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        // The order data is written into the caller's own PayModel before the
                        // plug-in reads it.
                        model.setData(data);
                        pay.pay(model);
                    }
                });
            }
        });
    }

    public static void reportExtraData(ReportModel model) {
        // The call is skipped when no user plug-in was loaded or the plug-in declines the method
        // name.
        if (user != null && user.isMethodSupport("reportExtraData")) {
            user.reportExtraData(model);
        }
    }

    /**
     * The channel's exit; its answer reaches the listener.
     */
    public static void exitApp(AllInExitListener listener) {
        // With no channel SDK the listener is never called.
        if (getSdk() != null) {
            getSdk().onExit(listener);
        }
    }

    /**
     * Hides the platform's floating windows; this channel shows none.
     */
    public static void closeFloat() {
    }

    /**
     * Binding an account is the channel's: a channel whose user plug-in lacks it answers
     * Code.ERROR_METHOD_UNSUPPORT through onBindResult.
     */
    public static void bind() {
        // Posted to the main thread, it reaches whichever user listener AllInServer holds when it
        // runs, and nobody when none is set.
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                AllInUserListener listener = AllInServer.getInstance().getUserListener();
                if (listener != null) {
                    listener.onBindResult(Code.ERROR_METHOD_UNSUPPORT, new BindResult());
                }
            }
        });
    }

    /**
     * Asks the platform server whether the logged-in player gave a real name.
     */
    public static void realNameRegister(final AllInRealNameListener listener) {
        // Without a login, onError is called at once on the caller's thread.
        final User user = AllInServer.getInstance().getUser();
        if (user == null) {
            listener.onError(Code.LOGIN_UNLOGIN, "not logged in");
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("game_id", user.userId);
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject answer = AllInServer.post(KwaiGameConstant.getUserInfo(), params);
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        // A missing answer, or a result other than SERVER_SUCCESS, maps to
                        // LOGIN_FAIL_SERVER_ERROR with the server's error_msg when there was an
                        // answer.
                        if (answer == null || answer.optInt("result") != Code.SERVER_SUCCESS) {
                            listener.onError(Code.LOGIN_FAIL_SERVER_ERROR, answer == null ? "no answer" : answer.optString("error_msg"));
                            return;
                        }
                        JSONObject data = answer.optJSONObject("data");
                        // On a good answer, onQueryResult first gets the data object's JSON text,
                        // or "null" when there is no data object. Then {"real_name":true} gives
                        // onSuccess, while false, a missing flag or no data gives
                        // LOGIN_FAIL_CERTIFICATION.
                        listener.onQueryResult(String.valueOf(data));
                        if (data != null && data.optBoolean("real_name")) {
                            listener.onSuccess();
                        } else {
                            listener.onError(Code.LOGIN_FAIL_CERTIFICATION, "no real name");
                        }
                    }
                });
            }
        });
    }

    /**
     * The logged-in user, or null.
     */
    public static void getUserInfo(AllInUserInfoListener listener) {
        // Answers at once on the caller's thread with whatever user AllInServer holds.
        listener.onResult(AllInServer.getInstance().getUser());
    }

    /**
     * Values a feature needs, such as the game's user id for FEED_BACK.
     */
    public static void registerFeatures(FeaturesListType type, Map<String, String> values) {
        // Other types are ignored; duplicate keys overwrite earlier values, and nothing is ever
        // removed.
        if (type == FeaturesListType.FEED_BACK) {
            features.putAll(values);
        }
    }

    /**
     * Returns the shared mutable map itself.
     */
    public static Map<String, String> getFeatures() {
        return features;
    }

    // The activity's calls the platform hears of. This channel's plug-ins take none of them; the
    // permission answers go to the permission hints.

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionRemindManager.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}

package com.kwai.opensdk.allin.client;

import com.kwai.common.AllInExitListener;
import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.GlobalData;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.internal.config.AllInInitListener;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.report.model.ReportModel;
import com.kwai.common.pay.AllInPayListener;
import com.kwai.common.pay.model.PayModel;
import com.kwai.common.plugins.IUserImpl;
import com.kwai.common.plugins.interfaces.IPay;
import com.kwai.common.plugins.interfaces.ISdk;
import com.kwai.common.user.AllInUserListener;
import com.kwai.common.utils.ThreadUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The platform's API for the game. It loads the channel plug-ins that the asset
 * allin_plugin_config.xml names and drives them.
 */
public class AllInSDKClient {
    private static final String TAG = "AllInSDKClient";

    private static ISdk sdk;
    private static IUserImpl user;
    private static IPay pay;
    private static boolean inited;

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
        try {
            channelSdk = getSdk();
            if (channelSdk == null) {
                throw new IllegalStateException("no channel sdk in " + KwaiGameConstant.PLUGINS);
            }
            for (int type : pluginTypes) {
                Object plugin = loadPlugin(type);
                if (plugin instanceof IUserImpl) {
                    user = (IUserImpl) plugin;
                } else if (plugin instanceof IPay) {
                    pay = (IPay) plugin;
                }
            }
            channelSdk.initSDK(GlobalData.getContext());
            channelSdk.onInit();
        } catch (Exception e) {
            Flog.e(TAG, "init: " + e);
            listener.onError(Code.ERROR_INIT_FAIL, String.valueOf(e.getMessage()));
            return;
        }
        inited = true;
        listener.onSuccess(channelSdk.getChannel());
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
                sdk = (ISdk) instantiate(names.get(0));
            }
        }
        return sdk;
    }

    private static Object loadPlugin(int type) {
        List<String> names = readPluginConfig("plugin", String.valueOf(type));
        return names.isEmpty() ? null : instantiate(names.get(0));
    }

    /**
     * The class names of the config's elements of that tag (and type, when given), in order.
     */
    private static List<String> readPluginConfig(String tag, String type) {
        List<String> found = new ArrayList<>();
        try (InputStream in = GlobalData.getContext().getAssets().open(KwaiGameConstant.PLUGINS)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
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
        AllInServer.getInstance().startSwitch();
        logoff(null);
    }

    /**
     * Has the platform server make the order, then hands its data to the channel's pay plug-in.
     */
    public static void pay(final PayModel model, AllInPayListener listener) {
        AllInServer.getInstance().setPayListener(listener);
        if (!inited || pay == null) {
            AllInServer.getInstance().onPayFail(Code.ERROR_UNINIT, "sdk not inited");
            return;
        }
        if (AllInServer.getInstance().getAccount() == null) {
            AllInServer.getInstance().onPayFail(Code.PAY_FAIL_UN_LOGIN, "not logged in");
            return;
        }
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
                        model.setData(data);
                        pay.pay(model);
                    }
                });
            }
        });
    }

    public static void reportExtraData(ReportModel model) {
        if (user != null && user.isMethodSupport("reportExtraData")) {
            user.reportExtraData(model);
        }
    }

    /**
     * The channel's exit; its answer reaches the listener.
     */
    public static void exitApp(AllInExitListener listener) {
        if (getSdk() != null) {
            getSdk().onExit(listener);
        }
    }

    /**
     * Hides the platform's floating windows; this channel shows none.
     */
    public static void closeFloat() {
    }
}

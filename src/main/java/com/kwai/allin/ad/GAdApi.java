/*
 * Entry point for ad setup. attachBaseContext checks the parameters, loads the ad plugin once,
 * attaches the app to AppManager, forwards onAppCreate to ADApi and keeps the parameters in static
 * state. init must come after it: it marks privacy as agreed, builds a SetupConfig from the stored
 * parameters, configures and initialises ADApi with the activity, then sets privacy state on a
 * class found by reflection. The oversea variant flags the oversea environment before taking the
 * common path.
 */
package com.kwai.allin.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.kwai.allin.ad.base.Log;
import com.kwai.allin.ad.config.model.SetupConfig;
import com.kwai.baseapi.AppConstant;
import com.kwai.baseapi.AppManager;

import java.lang.reflect.Method;

/**
 * 广告初始化入口
 */
public class GAdApi {

    private static final String TAG = "GAdApi";

    /**
     * Static flags make plugin loading and the attach check process-wide; nothing here resets
     * them.
     */
    private static boolean haveLoadPlugin = false;
    private static GAdParam mParam;

    private static boolean hasAttachBaseContext = false;

    /**
     * 初始化广告参数（海外），sdk会在内部做必要的初始化
     *
     * @param application 一般传入Application
     * @param param        Ad广告参数
     */
    public static void attachBaseContext(Application application, GAdOverseaParam param) {
        Log.d(TAG, "GAdApi.attachBaseContext(Context context, GAdOverseaParam param)");
        // All three checks throw NullPointerException, including the one for an empty overseaEnv
        // string.
        if (application == null) {
            throw new NullPointerException("GAdApi.attachBaseContext(Context context, GAdOverseaParam param)：context cannot be null !!!");
        }
        if (param == null) {
            throw new NullPointerException("GAdApi.attachBaseContext(Context context, GAdOverseaParam param)：param cannot be null !!!");
        }
        if (TextUtils.isEmpty(param.overseaEnv)) {
            throw new NullPointerException("GAdApi.attachBaseContext(Context context, GAdOverseaParam param)：overseaEnv cannot be null !!!");
        }

        // Set before delegating, so the environment is already in place when the common attach
        // code runs.
        AppManager.getInstance().setIsOverseaEnv(true);
        AppManager.getInstance().setOverseaEnv(param.overseaEnv);
        // The cast selects the GAdParam overload; without it the call would recurse into this same
        // method.
        attachBaseContext(application, (GAdParam) param);
    }

    /**
     * 初始化广告参数,需要传入appId和publishAppMarket,sdk会在内部做必要的初始化
     *
     * @param application 一般传入Application
     * @param param        Ad广告参数
     */
    public static void attachBaseContext(Application application, GAdParam param) {
        Log.d(TAG, "GAdApi.attachBaseContext(Context context, GAdParam param)");
        if (application == null) {
            throw new NullPointerException("GAdApi.attachBaseContext(Context context, GAdParam param)：context cannot be null !!!");
        }
        if (param == null) {
            throw new NullPointerException("GAdApi.attachBaseContext(Context context, GAdParam param)：param cannot be null !!!");
        }

        if (TextUtils.isEmpty(param.appId)) {
            throw new NullPointerException("GAdParam：appId cannot be null !!!");
        }
        if (TextUtils.isEmpty(param.publishAppMarket)) {
            throw new NullPointerException("GAdParam: publishAppMarket cannot be null !!!");
        }
        // Plugin loading runs before the AppManager attach and is skipped on later calls.
        loadPlugin(application);
        AppManager.getInstance().attachBaseContext(application, param.appId, param.publishAppMarket);

        ADApi.getApi().onAppCreate(application);
        // The flag is set last, so if any earlier step throws, init keeps refusing to run.
        mParam = param;
        hasAttachBaseContext = true;
    }

    public static String getVersion() {
        return "1.24";
    }

    /**
     * 初始化广告 SDK，需先调用 attachBaseContext
     */
    public static void init(Activity activity) {
        Log.d(TAG, "GAdApi.init(Activity activity)");

        // Without a prior attach, init only logs and returns, whereas a null activity or missing
        // parameters throw.
        if (!hasAttachBaseContext) {
            Log.e(TAG, "before GAdApi.init(Activity activity),please " +
                    "first GAdApi.attachBaseContext(Context context, GAdParam param)");
            return;
        }

        if (activity == null) {
            throw new NullPointerException("GAdApi.init(Activity activity), param activity cannot be null !!!");
        }
        if (mParam == null) {
            throw new NullPointerException("GAdApi.init(Activity activity), mParam cannot be null !!!");
        }
        // Sets the fallback agree state to true, which also fires any agree callback stored in the
        // proxy manager.
        AdAllInProxyManager.getInstance().setGadAgreeState(true);
        // Empty string and null fill the last two SetupConfig arguments; channel is null if the
        // host never set it.
        SetupConfig setup = new SetupConfig(mParam.appId, mParam.channel, mParam.publishAppMarket,
                mParam.isUserTest,
                "", null);
        ADApi.getApi().setupConfig(setup);
        ADApi.getApi().setDebug(AppConstant.DEBUG);
        // The config and the debug flag are applied before init.
        ADApi.getApi().init(activity);

        initAgreePrivacy();
    }

    private static void initAgreePrivacy() {
        // Skipped for the oversea build channel; otherwise the class is looked up by name, so a
        // build without it only logs the failure.
        if ("oversea".equals(BuildConfig.CHANNEL)) {
            return;
        }
        Log.d(TAG, "begin initAgreePrivacy");
        String KanasManager = "com.kwai.sdk.allin.base.kanas.KanasManager";
        if (TextUtils.isEmpty(KanasManager)) {
            return;
        }
        try {
            // Calls the static getInstance, then setPrivacyState(true) on the result;
            // setAccessible allows non-public members to be invoked.
            Class pClass = Class.forName(KanasManager);
            Method getInstanceMethod = pClass.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object pObject = getInstanceMethod.invoke(null);

            Method setPrivacyStateMethod = pClass.getDeclaredMethod("setPrivacyState", boolean.class);
            setPrivacyStateMethod.setAccessible(true);
            setPrivacyStateMethod.invoke(pObject, true);
        } catch (Exception e) {
            Log.e(TAG, "initAgreePrivacy error:" + e.getMessage());
            e.printStackTrace();
        }
        Log.d(TAG, "finish initAgreePrivacy");
    }

    private static void loadPlugin(Application context) {
        // This guard makes a second attach skip reloading the plugin.
        if (haveLoadPlugin) {
            return;
        }
        // 初始化广告插件
        AdPm.getInstance().loadAd(context);
        haveLoadPlugin = true;
    }

    /**
     * 设置GAd的广告分发渠道
     */
    public static void setChannel(String channel) {
        // Goes to AppManager directly and does not change the stored GAdParam channel that init
        // uses.
        AppManager.getInstance().setChannel(channel);
    }

    /**
     * 设置log的report
     *
     * @param report Report接口
     */
    public static void setReport(Log.Report report) {
        Log.setReport(report);
    }

    /**
     * Fields read by attachBaseContext and init; appId and publishAppMarket must be non-empty,
     * while channel and isUserTest are optional.
     */
    public static class GAdParam {
        public String appId;
        public String channel;
        public String publishAppMarket;
        public boolean isUserTest = false;
    }

    /**
     * overseaEnv must be non-empty when this object is passed to the oversea attachBaseContext.
     */
    public static class GAdOverseaParam extends GAdParam {
        public String overseaEnv;
    }
}

package com.kwai.allin.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.allin.ad.base.IAD;
import com.kwai.allin.ad.base.Log;
import com.kwai.allin.ad.config.model.SetupConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad core: the registered channels, each started with its Param, and the load entry that
 * hands a load to a channel.
 */
public class ADApi {
    private static final String TAG = "ADApi";
    private static final ADApi API = new ADApi();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, IAD> channels = new LinkedHashMap<>();
    private Activity mainActivity;
    private boolean debug;
    private SetupConfig setupConfig;

    public static ADApi getApi() {
        return API;
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    /**
     * Whether the channel is registered and its SDK started.
     */
    public static boolean isChannelInit(String channel) {
        IAD ad = API.getChannel(channel);
        return ad != null && ad.isInit();
    }

    public synchronized void registerChannel(IAD ad) {
        channels.put(ad.getSDKChannel(), ad);
    }

    public synchronized IAD getChannel(String channel) {
        return channels.get(channel);
    }

    public void onAppCreate(Context context) {
        AdActivityManager.getInstance().attach((Application) context.getApplicationContext());
        AdAllInClientManager.getInstance().init();
        AdPm.getInstance().loadAd(context);
        for (IAD ad : channels.values()) {
            ad.onAppCreate(context);
        }
    }

    /**
     * Starts every channel with the activity: its app id comes from the developer config,
     * ad_&lt;channel&gt;_app_id.
     */
    public void init(Activity activity) {
        mainActivity = activity;
        onAppCreate(activity.getApplication());
        AdActivityManager.getInstance().setCurrentActivity(activity);
        for (IAD ad : channels.values()) {
            String channel = ad.getSDKChannel();
            ad.initParam(new Param(channel, AdAllInProxyManager.getInstance().getPropertieByKey("ad_" + channel + "_app_id", "")));
            ad.initWithActivity(activity);
        }
        Log.i(TAG, "init " + channels.keySet());
    }

    public Activity getMainActivity() {
        return mainActivity;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setupConfig(SetupConfig config) {
        setupConfig = config;
    }

    public SetupConfig getSetupConfig() {
        return setupConfig;
    }

    /**
     * Loads an ad of the first registered channel; the result comes to the listener's
     * onAdDidLoad, with the handler that shows it.
     *
     * @param adType 0 banner, 1 interstitial, 3 video, 4 splash
     */
    public void loadAD(String slotId, int adType, OnADListener listener, Map<String, Object> params) {
        IAD ad;
        synchronized (this) {
            ad = channels.isEmpty() ? null : channels.values().iterator().next();
        }
        String channel = ad == null ? "" : ad.getSDKChannel();
        ADCell cell = new ADCell(slotId, channel, adType, 1, listener, params);
        if (listener != null) {
            listener.seq = cell.seq;
            listener.position = params != null && params.get("position") != null ? String.valueOf(params.get("position")) : "";
            listener.startTimestamp = System.currentTimeMillis();
            listener.scene = params != null && params.get("scene") != null ? String.valueOf(params.get("scene")) : "";
        }
        int failure = ad == null ? ADCode.NOT_INIT
                : ad.checkSlotIdIllegal(slotId, adType) ? ADCode.SLOT_ILLEGAL
                : ad.loadAd(slotId, adType, cell) ? ADCode.SUCCESS : ADCode.UN_SUPPORT;
        if (failure != ADCode.SUCCESS && listener != null) {
            listener.onAdDidLoad(adType, cell.callFrom, channel, slotId, failure, ADCode.code2msg(failure), null);
        }
    }

    /**
     * The game showed the button that offers an ad.
     */
    public void reportADButtonShow(int adType, String placementID, String position) {
        Statistics.reportButtonShow(adType, placementID, position);
    }
}

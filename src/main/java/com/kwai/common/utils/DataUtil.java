package com.kwai.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.kwai.common.GlobalData;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.internal.config.CommonConfigManager;
import com.kwai.opensdk.allin.client.AllInSDKClient;

import java.util.UUID;

/**
 * The SDK's stored values, in one SharedPreferences file, and the device facts it reports.
 */
public class DataUtil {
    private static final String SP_NAME = "allin_sdk_data";

    private static SharedPreferences sp() {
        return GlobalData.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveSPValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * The stored value, or "" when there is none.
     */
    public static String getSPValue(String key) {
        return sp().getString(key, "");
    }

    public static String getChannel() {
        return AllInSDKClient.getChannel();
    }

    public static String getAppId() {
        return CommonConfigManager.getAppId();
    }

    /**
     * The device id, made once and kept: the Android id, unless the developer config delays it
     * (delay_androidid) or it is missing, then a random one.
     */
    public static String getDeviceId() {
        String id = getSPValue(KwaiGameConstant.KWAI_ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            if (!GlobalData.isAndroidIdDelay()) {
                id = Settings.Secure.getString(GlobalData.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            saveSPValue(KwaiGameConstant.KWAI_ANDROID_ID, id);
        }
        return id;
    }

    /**
     * The advertising id the ad module found.
     */
    public static void setGaId(String gaId) {
        saveSPValue("gaid", gaId);
    }

    public static String getGlobalId() {
        return getSPValue(KwaiGameConstant.GLOBAL_ID);
    }

    public static void setGlobalId(String gid) {
        saveSPValue(KwaiGameConstant.GLOBAL_ID, gid);
    }

    public static String getOaId() {
        return getSPValue(KwaiGameConstant.KEY_LOCAL_OAID);
    }

    public static void setOAID(String oaid) {
        saveSPValue(KwaiGameConstant.KEY_LOCAL_OAID, oaid);
    }

    /**
     * The platform's global config as its server gave it, JSON text; "" before the first sync.
     */
    public static String getGlobalConfig() {
        return getSPValue("allin_global_config");
    }

    public static void saveGlobalConfig(String config) {
        saveSPValue("allin_global_config", config);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}

package com.kwai.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.kwai.common.GlobalData;
import com.kwai.common.internal.log.Flog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class AllInSdkUtil {
    private static final String TAG = "AllInSdkUtil";

    /**
     * A value from the application's manifest meta-data, as text, or "" when it is not there.
     */
    public static String getMetaDataByKey(String key) {
        try {
            Context context = GlobalData.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (Exception e) {
            Flog.e(TAG, "getMetaDataByKey " + key + ": " + e.getMessage());
        }
        return "";
    }

    /**
     * Loads a properties asset as UTF-8; null when it can't be read.
     */
    public static Properties getProperties(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            Properties properties = new Properties();
            properties.load(new InputStreamReader(in, "UTF-8"));
            return properties;
        } catch (Exception e) {
            Flog.e(TAG, "getProperties " + assetName + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * The key=value lines of an asset as a map; lines without '=' and # comments are skipped. An
     * asset that can't be read gives an empty map.
     */
    public static Map<String, String> getAssetConfigLines(Context context, String assetName) {
        Map<String, String> lines = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.trim().startsWith("#")) {
                    lines.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (Exception e) {
            Flog.e(TAG, "getAssetConfigLines " + assetName + ": " + e.getMessage());
        }
        return lines;
    }
}

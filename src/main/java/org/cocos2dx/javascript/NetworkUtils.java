/*
 * Answers the game's network questions for a Context: NetworkUtil decides whether any network or
 * Wi-Fi is connected, and the system services are read directly for mobile data and the Wi-Fi
 * switch.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.kwai.common.utils.NetworkUtil;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.hasNetwork(context);
    }

    public static boolean isWifi(Context context) {
        return NetworkUtil.isWIFIConnected(context);
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // False when there is no active network or it is not connected; only the mobile type
        // counts.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiEnabled(Context context) {
        // Tells whether Wi-Fi is switched on, not whether it is connected.
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
    }
}

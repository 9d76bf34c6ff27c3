/*
 * Pulls the logged-in player's anti-addiction state from the platform server, passes it to the
 * game's delegate on the main thread and forces a logout when the server says so. enableCustomUI
 * and setupAntiAddictDelegate fill static fields that syncAntiAddictStatus reads, so both should
 * be set before a sync. The delegate is captured when the call starts, so replacing it later does
 * not affect a sync already running.
 */
package com.kwai.opensdk.allin.client;

import android.widget.Toast;

import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.GlobalData;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.antiaddict.AddictionInfo;
import com.kwai.common.antiaddict.AllInAntiAddictDelegate;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.plugins.interfaces.ISdk;
import com.kwai.common.user.User;
import com.kwai.common.utils.ThreadUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Anti-addiction run by the platform for channels that hand it over
 * (ISdk.needHostingAddictionByAllIn).
 */
public class AntiAddictClient {
    private static final String TAG = "AntiAddictClient";
    /**
     * False by default, so the platform's toast shows unless the game turns custom UI on.
     */
    private static boolean customUI;
    private static AllInAntiAddictDelegate delegate;

    /**
     * With false the platform shows the player its own notice when it forces a logout.
     */
    public static void enableCustomUI(boolean enable) {
        customUI = enable;
    }

    public static void setupAntiAddictDelegate(AllInAntiAddictDelegate antiAddictDelegate) {
        delegate = antiAddictDelegate;
    }

    /**
     * Asks the platform server for the logged-in player's state and tells the delegate.
     */
    public static void syncAntiAddictStatus() {
        ISdk sdk = AllInSDKClient.getSdk();
        final User user = AllInServer.getInstance().getUser();
        final AllInAntiAddictDelegate target = delegate;
        // Nothing is sent unless a delegate is set, a channel SDK exists and hands anti-addiction
        // to the platform, and a player is logged in; a skip is only logged.
        if (target == null || sdk == null || !sdk.needHostingAddictionByAllIn() || user == null) {
            Flog.d(TAG, "no anti-addiction to sync");
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("game_id", user.userId);
        // The delegate's isGaming answer is sent as "true" or "false".
        params.put("gaming", String.valueOf(target.isGaming()));
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject answer = AllInServer.post(KwaiGameConstant.getUserHost() + "anti_addict/status", params);
                // A failed request is only logged; the delegate hears nothing.
                if (answer == null || answer.optInt("result") != Code.SERVER_SUCCESS) {
                    Flog.e(TAG, "status not synced");
                    return;
                }
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        // Missing status or message fields become 0 and an empty string through
                        // optInt and optString.
                        AddictionInfo info = new AddictionInfo(answer.optInt("status"), answer.optString("message"));
                        target.didAddictInfoUpdate(info);
                        // The toast, shown only with custom UI off, comes before forceLogout is
                        // called.
                        if (answer.optBoolean("force_logout")) {
                            if (!customUI) {
                                Toast.makeText(GlobalData.getContext(), info.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            target.forceLogout();
                        }
                    }
                });
            }
        });
    }
}

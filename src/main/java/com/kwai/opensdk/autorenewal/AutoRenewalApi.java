/*
 * Starts an auto-renewing subscription with two server calls on a pool thread: first the agreement
 * config check, then the agreement application. The returned signing URL is then opened with an
 * ACTION_VIEW intent on the main thread. The single instance holds no state, so each call works
 * only from its own activity and model.
 */
package com.kwai.opensdk.autorenewal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.KwaiGameConstant;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.renewal.RenewalModel;
import com.kwai.common.utils.ThreadUtil;

import org.json.JSONObject;

import java.util.Map;

/**
 * Subscriptions that renew themselves: the platform server checks the product, makes the
 * agreement, and the player signs it on the agreement's page.
 */
public class AutoRenewalApi {
    private static final String TAG = "AutoRenewalApi";
    private static final AutoRenewalApi INSTANCE = new AutoRenewalApi();

    public static AutoRenewalApi getInstance() {
        return INSTANCE;
    }

    public void renewalWithUI(final Activity activity, RenewalModel model) {
        // The params are built on the caller's thread, and the same map goes to both endpoints.
        final Map<String, String> params = model.toParams();
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject config = AllInServer.post(KwaiGameConstant.getAgreementConfig(), params);
                // A failure at either step stops the flow with a log line only; the caller gets no
                // callback.
                if (config == null || config.optInt("result") != Code.SERVER_SUCCESS) {
                    Flog.e(TAG, "renewal refused: " + (config == null ? "no answer" : config.optString("error_msg")));
                    return;
                }
                JSONObject agreement = AllInServer.post(KwaiGameConstant.getAgreementApply(), params);
                if (agreement == null || agreement.optInt("result") != Code.SERVER_SUCCESS) {
                    Flog.e(TAG, "agreement not made");
                    return;
                }
                // optString gives an empty string when sign_url is missing, and that string is
                // still parsed and started.
                final String signUrl = agreement.optString("sign_url");
                Flog.d(TAG, "agreement " + agreement.optString("agreement_no") + " to sign at " + signUrl);
                // startActivity is posted to the main thread because the server calls ran on a
                // worker.
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(signUrl)));
                    }
                });
            }
        });
    }
}

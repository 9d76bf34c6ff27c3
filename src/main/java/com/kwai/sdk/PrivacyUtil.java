/*
 * Decides when the registered listener's onAgree may run after the privacy prompt.
 * setPrivacyListener stores the listener in static state. If there is no global config, or consent
 * is already recorded, it calls onAgree once, guarded by mCallOnCreate. Otherwise it reads
 * privacy_remind from the config JSON: false calls onAgree at once, and true posts tryInit to the
 * main looper to check again after 500 ms.
 */
package com.kwai.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kwai.common.GlobalData;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ReflectUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyUtil {
    private static final String TAG = "privacyUtil";
    interface onAgreeListener {
        void onAgree();
    }

    private static onAgreeListener mListener = null;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static boolean mCallOnCreate = false;

    /**
     * Returns an empty string instead of throwing when DataUtil fails to read the config.
     */
    private static String getGlobalConfig() {
        String config = "";

        try {
            config = DataUtil.getGlobalConfig();
        } catch (Exception e) {
        }

        return config;
    }

    public static boolean getPrivacyAgreeState() {
        // The reflective result is turned into text and parsed, so a null result or any value
        // other than true counts as not agreed.
        return Boolean.parseBoolean(String.valueOf(ReflectUtil.callMethod(PermissionRemindManager.getInstance(), "getPrivacyAgreeState")));
    }

    /**
     * Re-runs setPrivacyListener with the stored listener, polling consent on the main thread
     * until it is given.
     */
    private static Runnable tryInit = new Runnable() {

        @Override
        public void run() {
            if (mListener != null) {
                setPrivacyListener(mListener);
            }
        }
    };

    public static void setPrivacyListener(onAgreeListener listener) {

        mListener = listener;
        Flog.d(TAG, "call setPrivacyListener");
        Activity activity = GlobalData.getMainActivity();
        // With no main activity it returns without scheduling a retry; the listener stays stored
        // for a later call.
        if (null == activity) {
            return;
        }
        synchronized (PrivacyUtil.class) {
            if (TextUtils.isEmpty(DataUtil.getGlobalConfig()) || getPrivacyAgreeState()) {
                // Stops onAgree from firing twice when tryInit or a new registration reaches the
                // agreed branch again.
                if (!mCallOnCreate) {
                    mCallOnCreate = true;
                    Flog.d(TAG, "call onUserAgreed");
                    if (mListener != null) {
                        mListener.onAgree();
                    }
                }
                return;
            } else {
                Flog.d(TAG, "don't agreed ");
            }
            if (TextUtils.isEmpty(getGlobalConfig())) {
                return;
            }

            boolean mNeedShowDialog = false;
            String globalStr = DataUtil.getGlobalConfig();
            try {
                JSONObject configJson = new JSONObject(globalStr);

                // A missing key or malformed JSON leaves this false, so the listener is told to go
                // ahead.
                mNeedShowDialog = configJson.optBoolean("privacy_remind", false);

                Flog.d(TAG, String.format("need show dialog %s", mNeedShowDialog));
            } catch (JSONException e) {
            }

            if (!mNeedShowDialog) {
                if (mListener != null) {
                    mListener.onAgree();
                }
                return;
            }

            // retry until the user has agreed
            mHandler.postDelayed(tryInit, 500);
        }
    }
}

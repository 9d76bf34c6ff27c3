/*
 * Runs when the remote service's binder dies and passes that to a KwaiLinkServiceDiedListener,
 * unless the service has already crashed more than three times today. The daily count comes from
 * CrashCountUtils; a missing record counts as no crashes.
 */
package com.kwai.chat.kwailink.client.internal;

import android.os.IBinder;

import com.kwai.chat.components.mylogger.MyLog;
import com.kwai.chat.kwailink.client.KwaiLinkServiceDiedListener;
import com.kwai.chat.kwailink.data.CrashCountInfo;
import com.kwai.chat.kwailink.debug.LinkMyLogLevelControl;
import com.kwai.chat.kwailink.utils.CrashCountUtils;

/**
 * KwaiLinkServiceDeathRecipient
 *
 */

public class KwaiLinkServiceDeathRecipient implements IBinder.DeathRecipient {
    private static final String TAG = "KwaiLinkServiceDeathRecipient";

    private KwaiLinkServiceDiedListener mListener;

    public KwaiLinkServiceDeathRecipient(KwaiLinkServiceDiedListener listener) {
        mListener = listener;
    }

    @Override
    public void binderDied() {
        if (LinkMyLogLevelControl.enableErrorLog()) {
            MyLog.e(TAG, "KwaiLinkService has died.");
        }

        CrashCountInfo info = CrashCountUtils.getTodayCrashInfo();

        // Example: a count of 4 today suppresses the callback, while a count of 3, a record from
        // another day, or no record all notify the listener.
        if (info != null && info.isToday() && info.getCount() > 3) {
            if (LinkMyLogLevelControl.enableErrorLog()) {
                MyLog.e(TAG, "KwaiLinkService died. but crashCount is   " + info.getCount() + " so cancel call service died");
            }
        } else {
            if (mListener != null) {
                mListener.onKwaiLinkServiceDied();
            }
        }
    }
}

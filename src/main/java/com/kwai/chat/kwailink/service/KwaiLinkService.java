package com.kwai.chat.kwailink.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.kwai.chat.kwailink.base.KwaiLinkGlobal;
import com.kwai.chat.kwailink.base.RuntimeManager;
import com.kwai.chat.kwailink.session.SessionManager;
import com.kwai.chat.kwailink.utils.CrashCountUtils;

/**
 * The link's service, which the clients bind by its name. With crash tracing on, each crash of
 * its process is counted for the day.
 */
public class KwaiLinkService extends Service {
    private Thread.UncaughtExceptionHandler previous;
    private Thread.UncaughtExceptionHandler counting;

    @Override
    public void onCreate() {
        super.onCreate();
        if (KwaiLinkGlobal.isEnableCrashTracing()) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            counting = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    CrashCountUtils.increaseTodayCrashCount();
                    if (previous != null) {
                        previous.uncaughtException(thread, e);
                    }
                }
            };
            Thread.setDefaultUncaughtExceptionHandler(counting);
        }
        RuntimeManager.setRuntimeListener(SessionManager.getInstance());
    }

    /**
     * Hands the process's crashes back to the handler it had before, so a new service counts once.
     */
    @Override
    public void onDestroy() {
        if (counting != null && Thread.getDefaultUncaughtExceptionHandler() == counting) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return KwaiLinkServiceBinder.getInstance();
    }
}

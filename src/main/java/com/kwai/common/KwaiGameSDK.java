/*
 * Registers one set of activity lifecycle callbacks on the application passed to
 * setApplicationContext and turns them into the SDK's state. That state is the main activity, a
 * count of started activities, ActivityLifeCycleManager's live list, and calls to the registered
 * listeners. The count going from 0 to 1 posts a foreground event to KwaiEventHandler, and going
 * from 1 to 0 posts a background event. Activities created before setApplicationContext runs are
 * not seen.
 */
package com.kwai.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kwai.common.internal.event.KwaiEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's hold on the application: its context, the main (first) activity, and the lifecycle
 * listeners, fed by the application's activity callbacks.
 */
public class KwaiGameSDK {
    private static Application sApplication;
    private static Activity sMainActivity;
    private static final List<ActivityLifeCycleListener> sListeners = new CopyOnWriteArrayList<>();
    /**
     * Activities started but not yet stopped. It is reset to zero when the application changes.
     */
    private static int sStarted;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The first activity created becomes the main one. It is replaced only once the
            // current main activity is finishing or has been cleared on destroy.
            if (sMainActivity == null || sMainActivity.isFinishing()) {
                sMainActivity = activity;
            }
            ActivityLifeCycleManager.getInstance().onActivityShown(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment, so only the step from 0 to 1 posts foreground. For example, A starts
            // (0 to 1, foreground), then B starts (1 to 2, nothing).
            if (sStarted++ == 0) {
                KwaiEventHandler.postApp2Home(false);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityLifeCycleManager.getInstance().onActivityShown(activity);
            for (ActivityLifeCycleListener listener : sListeners) {
                listener.onResume(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps the count at zero when a stop arrives whose start was never counted.
            if (sStarted > 0 && --sStarted == 0) {
                KwaiEventHandler.postApp2Home(true);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityLifeCycleManager.getInstance().onActivityDestroyed(activity);
            for (ActivityLifeCycleListener listener : sListeners) {
                listener.onDestroy(activity);
            }
            // Cleared after the listeners run, so a destroy listener still sees this activity as
            // the main one.
            if (activity == sMainActivity) {
                sMainActivity = null;
            }
        }
    };

    public static Application getApplicationContext() {
        return sApplication;
    }

    public static void setApplicationContext(Application application) {
        // Passing the same application again does nothing, so the callbacks are never registered
        // twice.
        if (sApplication == application) {
            return;
        }
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApplication = application;
        sStarted = 0;
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Activity getMainActivity() {
        return sMainActivity;
    }

    public static void addActivityLifeCycleListener(ActivityLifeCycleListener listener) {
        // A listener already in the list is not added again, so it is called once per event.
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeActivityLifeCycleListener(ActivityLifeCycleListener listener) {
        sListeners.remove(listener);
    }

    /**
     * Returns the live list itself, so changes a caller makes here affect the dispatch.
     */
    public static List<ActivityLifeCycleListener> getActivityLifeCycleListener() {
        return sListeners;
    }
}

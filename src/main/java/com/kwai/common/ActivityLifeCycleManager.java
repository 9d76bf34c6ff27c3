package com.kwai.common;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the live activities, fed by KwaiGameSDK's lifecycle callbacks.
 */
public class ActivityLifeCycleManager {
    private static final ActivityLifeCycleManager INSTANCE = new ActivityLifeCycleManager();

    private final List<Activity> liveActivities = new ArrayList<>();

    public static ActivityLifeCycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity created or resumed last that is not destroyed, or null.
     */
    public Activity getLastActivity() {
        synchronized (liveActivities) {
            return liveActivities.isEmpty() ? null : liveActivities.get(liveActivities.size() - 1);
        }
    }

    void onActivityShown(Activity activity) {
        synchronized (liveActivities) {
            liveActivities.remove(activity);
            liveActivities.add(activity);
        }
    }

    void onActivityDestroyed(Activity activity) {
        synchronized (liveActivities) {
            liveActivities.remove(activity);
        }
    }

    /**
     * Finishes every live activity, then ends the process.
     */
    public void exitApp() {
        List<Activity> activities;
        synchronized (liveActivities) {
            activities = new ArrayList<>(liveActivities);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }
}

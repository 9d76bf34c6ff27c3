/*
 * Listens to the application's activity callbacks to track the current activity and how many
 * activities are started. Listeners hear onForeground when that count leaves zero, onBackground
 * when it returns to zero, and every resume and pause; nothing is heard until attach registers for
 * the callbacks.
 */
package com.kwai.allin.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad module's view of the activities: the current one, and whether the app is in the
 * foreground, told to its listeners.
 */
public class AdActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final AdActivityManager INSTANCE = new AdActivityManager();
    /**
     * Copy-on-write, so a listener may remove itself while being told, as LifeUtil's listeners do.
     */
    private final List<DefaultActivityLifeListener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private Activity current;
    /**
     * Counts started, not yet stopped, activities; 0 means background.
     */
    private int started;

    public static AdActivityManager getInstance() {
        return INSTANCE;
    }

    public void attach(Application app) {
        // Attaching the same app twice is skipped so callbacks are not doubled; a new app first
        // drops the old registration.
        if (application != app) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public Application getApplication() {
        return application;
    }

    public void setCurrentActivity(Activity activity) {
        current = activity;
    }

    public Activity getCurrentActivity() {
        return current;
    }

    public void addActivityLifeListener(DefaultActivityLifeListener listener) {
        listeners.add(listener);
    }

    public void removeActivityLifeListener(DefaultActivityLifeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the start taking the count from 0 to 1 tells onForeground; a second
        // activity starting does not.
        if (started++ == 0) {
            for (DefaultActivityLifeListener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        for (DefaultActivityLifeListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (DefaultActivityLifeListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative on a stop with no counted start, e.g. one
        // begun before attach.
        if (started > 0 && --started == 0) {
            for (DefaultActivityLifeListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A late destroy of an older activity leaves a newer current one in place.
        if (current == activity) {
            current = null;
        }
    }
}

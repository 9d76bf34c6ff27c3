package com.kwai.allin.ad;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows an ad while it shows: the app leaving and coming back, and the game's activity coming
 * back after the ad covered it.
 */
public class LifeUtil {
    private static final LifeUtil INSTANCE = new LifeUtil();
    private final Map<String, LifeListener> bySlot = new HashMap<>();

    public static LifeUtil getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return AdActivityManager.getInstance().getApplication();
    }

    public Activity getCurrentActivity() {
        return AdActivityManager.getInstance().getCurrentActivity();
    }

    /**
     * Follows the ad of this slot, in place of the slot's earlier one.
     */
    public synchronized void register(String slotId, LifeListener listener) {
        LifeListener old = bySlot.put(slotId, listener);
        if (old != null) {
            AdActivityManager.getInstance().removeActivityLifeListener(old);
        }
        AdActivityManager.getInstance().addActivityLifeListener(listener);
    }

    /**
     * Once the root activity paused and resumes again, onRootActivityResume is called, once.
     */
    public abstract static class LifeListener extends DefaultActivityLifeListener {
        private final Activity root;
        private boolean rootPaused;

        public LifeListener(Activity root) {
            this.root = root;
        }

        public abstract void onRootActivityResume();

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == root) {
                rootPaused = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == root && rootPaused) {
                AdActivityManager.getInstance().removeActivityLifeListener(this);
                onRootActivityResume();
            }
        }
    }
}

package com.kwai.allin.ad;

import android.app.Activity;

/**
 * Hears the app go to the background and come back, and each activity's resume and pause; does
 * nothing unless overridden.
 */
public class DefaultActivityLifeListener {
    public void onBackground() {
    }

    public void onForeground() {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }
}

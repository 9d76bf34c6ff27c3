package com.kwai.common;

import android.app.Activity;

/**
 * Does nothing; listeners override only the calls they need.
 */
public class ActivityLifeCycleListenerImpl implements ActivityLifeCycleListener {
    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }
}

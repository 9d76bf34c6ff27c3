/*
 * KwaiGameSDK calls these for each activity resumed and each one destroyed.
 */
package com.kwai.common;

import android.app.Activity;

public interface ActivityLifeCycleListener {
    void onResume(Activity activity);

    void onDestroy(Activity activity);
}

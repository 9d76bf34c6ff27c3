package com.kwai.common;

import android.app.Application;

import com.kwai.opensdk.allin.client.AllInSDKClient;

/**
 * The application the manifest names: it hands the SDK its context before the first activity
 * starts.
 */
public class KwaiGameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        KwaiGameSDK.setApplicationContext(this);
        AllInSDKClient.onApplicationCreate(this);
    }
}

package com.kwai.common.plugins.interfaces;

import android.app.Application;

import com.kwai.common.AllInExitListener;

/**
 * A channel's SDK plug-in.
 */
public interface ISdk {
    String getChannel();

    /**
     * True when the platform, not the channel, runs anti-addiction for this channel.
     */
    boolean needHostingAddictionByAllIn();

    void initSDK(Application application);

    void onInit();

    /**
     * @return false when the channel did not take the exit
     */
    boolean onExit(AllInExitListener exitListener);

    String getVersion();
}

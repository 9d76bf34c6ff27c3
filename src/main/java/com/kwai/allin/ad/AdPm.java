package com.kwai.allin.ad;

import android.content.Context;

import com.kwai.allin.ad.api.UCApi;

/**
 * Registers the ad channel adapters this build carries with ADApi.
 */
public class AdPm {
    private static final AdPm INSTANCE = new AdPm();

    public static AdPm getInstance() {
        return INSTANCE;
    }

    public void loadAd(Context context) {
        if (ADApi.getApi().getChannel("uc") == null) {
            ADApi.getApi().registerChannel(new UCApi());
        }
    }
}

/*
 * Shows a splash ad through the NGA SDK on top of BaseHolderSplash. When the base class creates
 * the activity, onActivityCreate builds welcome properties from the app id, the cell's slot id and
 * the container, then asks the SDK to load. SDK callbacks are passed on to the cell's listener, if
 * any, as ad type 4 events. Both close and error then call next(). run lets the holder be posted
 * as a Runnable that starts the splash.
 */
package com.kwai.allin.ad.impl.uc;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.base.Log;
import com.kwai.allin.ad.holder.BaseHolderSplash;

public class HolderSplash extends BaseHolderSplash implements Runnable, Comparable<HolderSplash> {
    private final static String TAG = "uc";

    public HolderSplash(ADCell cell, String appId) {
        super(cell, appId);
    }

    @Override
    protected boolean canStartActivity() {
        // Always true, so the base class always goes on to create the activity.
        return true;
    }

    @Override
    protected void onActivityCreate(Activity activity) {
        NGAWelcomeProperties properties = new NGAWelcomeProperties(activity, this.mAppId,
                mCell.slotId, getContainer());
        // The listener is attached before loadAd so no early callback is missed.
        properties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    // Ad type 4 is splash; load result 0 is success, 101 is load failure
    private NGAWelcomeListener mAdListener = new NGAWelcomeListener() {

        @Override
        public void onTimeTickAd(long l) {

        }

        @Override
        public void onCloseAd() {
            Log.d(TAG, "onCloseAd");
            if (mCell.listener != null) {
                mCell.listener.onAdDidClose(4, mCell.callFrom, mCell.channel, mCell.slotId);
            }
            // The listener hears the close before next() moves on.
            next();
        }

        @Override
        public void onErrorAd(int i, String s) {
            // The SDK error code is only logged; the listener always gets 101 plus the SDK
            // message.
            Log.d(TAG, String.format("error:%s-%s", i, s));
            if (mCell.listener != null) {
                mCell.listener.onAdDidLoad(4, mCell.callFrom, mCell.channel, mCell.slotId
                        , 101, s, null);
            }
            next();
        }

        @Override
        public void onShowAd() {
            Log.d(TAG, "onShowAd");
            if (mCell.listener != null) {
                // Showing does not call next(); only close or error do.
                mCell.listener.onAdDidShow(4, mCell.callFrom, mCell.channel, mCell.slotId);
            }
        }

        @Override
        public void onClickAd() {
            Log.d(TAG, "onClickAd");
            if (mCell.listener != null) {
                mCell.listener.onAdDidClick(4, mCell.callFrom, mCell.channel, mCell.slotId);
            }
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T t) {
            Log.d(TAG, "onReadyAd");
            if (mCell.listener != null) {
                // The ready controller passed in is not kept; the listener is told 0 with
                // "success".
                mCell.listener.onAdDidLoad(4, mCell.callFrom, mCell.channel, mCell.slotId
                        , 0, "success", null);
            }
        }

        @Override
        public void onRequestAd() {
            Log.d(TAG, "onRequestAd");
        }
    };

    @Override
    public void run() {
        this.splashStart();
    }

    @Override
    public int compareTo(@NonNull HolderSplash o) {
        // Returns 0 when the app ids match and 1 otherwise, never a negative value.
        int result = 0;
        if (!mAppId.equals(o.mAppId)) {
            result = 1;
        }
        return result;
    }

}

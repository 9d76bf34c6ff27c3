package com.kwai.allin.ad.holder;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.LifeUtil;

/**
 * A splash ad: a full-screen container over the current activity, which the channel fills; next()
 * ends it.
 */
public abstract class BaseHolderSplash {
    protected final ADCell mCell;
    protected final String mAppId;
    private FrameLayout container;

    public BaseHolderSplash(ADCell cell, String appId) {
        mCell = cell;
        mAppId = appId;
    }

    /**
     * False when the splash can't be shown now: it ends at once.
     */
    protected abstract boolean canStartActivity();

    /**
     * The container is on screen: load the ad into it.
     */
    protected abstract void onActivityCreate(Activity activity);

    public ViewGroup getContainer() {
        return container;
    }

    public void splashStart() {
        Activity activity = LifeUtil.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing() || !canStartActivity()) {
            next();
            return;
        }
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        activity.addContentView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onActivityCreate(activity);
    }

    /**
     * Ends the splash: the game is shown again.
     */
    protected void next() {
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = null;
    }
}

/*
 * Pairs an ADCell with its NGA banner controller, its container view and a load-success flag;
 * fields are public and filled in by other code. The container is hidden when the holder is built.
 */
package com.kwai.allin.ad.impl.uc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.sirius.nga.properties.NGABannerController;

import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.OnADListener;

public class HolderBanner {
    public final ADCell cell;
    public NGABannerController controller;
    public ViewGroup container;
    public boolean isLoadSuccess;

    public HolderBanner(ADCell cell, RelativeLayout container) {
        this.cell = cell;
        this.container = container;
        // GONE keeps the empty container from taking layout space.
        this.container.setVisibility(View.GONE);
    }

    public void set(NGABannerController controller) {
        this.controller = controller;
    }

    public boolean isLoadSuccess() {
        return isLoadSuccess;
    }

    public void setLoadSuccess(boolean loadSuccess) {
        isLoadSuccess = loadSuccess;
    }

    public void updateListener(OnADListener listener) {
        // A null listener is ignored, so the cell keeps its current one.
        if (listener != null) {
            cell.listener = listener;
        }
    }
}

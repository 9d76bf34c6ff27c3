/*
 * Pairs an ADCell with its NGA video controller and a load-success flag, all public and filled in
 * by other code.
 */
package com.kwai.allin.ad.impl.uc;

import cn.sirius.nga.properties.NGAVideoController;

import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.OnADListener;

public class HolderVideo {
    public final ADCell cell;
    public NGAVideoController controller;
    public boolean isLoadSuccess;

    public HolderVideo(ADCell cell) {
        this.cell = cell;
    }

    public void set(NGAVideoController controller) {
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

/*
 * Pairs an ADCell with its NGA interstitial controller and a load-success flag, all public and
 * filled in by other code.
 */
package com.kwai.allin.ad.impl.uc;

import cn.sirius.nga.properties.NGAInsertController;

import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.OnADListener;

public class HolderInterstitial {
    public final ADCell cell;
    public NGAInsertController controller;
    public boolean isLoadSuccess;

    public HolderInterstitial(ADCell cell) {
        this.cell = cell;
    }

    public void set(NGAInsertController controller) {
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

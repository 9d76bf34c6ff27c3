package com.kwai.allin.ad;

import android.view.Gravity;

/**
 * Where a banner sits on the screen; bottom centre unless told.
 */
public class Position {
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    public Position() {
    }

    public Position(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}

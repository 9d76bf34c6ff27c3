package com.kwai.common.permission;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * Tells, at the top of the screen, why a permission the system asks for is needed; it closes when
 * the answer comes.
 */
public class PermissionHintDialog extends Dialog {
    private final TextView descView;

    public PermissionHintDialog(Activity activity) {
        super(activity);
        descView = new TextView(activity);
        descView.setTextColor(Color.BLACK);
        descView.setBackgroundColor(Color.WHITE);
        descView.setPadding(30, 20, 30, 20);
        setContentView(descView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
    }

    public PermissionHintDialog setDescText(String desc) {
        descView.setText(desc);
        return this;
    }
}

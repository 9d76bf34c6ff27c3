/*
 * The constructor builds the whole layout in code. It stacks, on a white vertical panel, a
 * centered title, a description inside a ScrollView that takes the height left over, and a row of
 * two equal-width buttons, negative on the left and positive on the right. The click handlers are
 * installed once and read the listener fields at click time, so listeners can be set or changed
 * any time before a click. Each setter returns the dialog, so calls chain before show.
 */
package com.kwai.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A notice with a title, a text and two buttons; either button closes it before its listener
 * runs.
 */
public class RemindDialog extends Dialog {
    private final TextView titleView;
    private final TextView descView;
    private final ScrollView descScroll;
    private final Button positiveButton;
    private final Button negativeButton;
    /**
     * Null means the button only closes the dialog.
     */
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public RemindDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Padding in pixels: 40 left and right, 30 top and bottom.
        root.setPadding(40, 30, 40, 30);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        descView = new TextView(context);
        descView.setTextColor(Color.DKGRAY);
        // Lets link spans in the text given to setDescText respond to taps.
        descView.setMovementMethod(LinkMovementMethod.getInstance());
        descScroll = new ScrollView(context);
        descScroll.addView(descView);
        // Height 0 with weight 1 makes the text area fill whatever the title and buttons leave.
        // This is the scrollable layout that setTextScrollable(true) also sets.
        root.addView(descScroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        negativeButton.setTextColor(Color.DKGRAY);
        positiveButton = new Button(context);
        positiveButton.setTextColor(Color.WHITE);
        positiveButton.setBackgroundColor(Color.rgb(255, 80, 0));
        // Width 0 with weight 1 on both buttons splits the row evenly.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the dialog is already closed even if the
                // listener throws.
                dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            }
        });
    }

    public RemindDialog setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public RemindDialog setDescText(CharSequence desc) {
        descView.setText(desc);
        return this;
    }

    public RemindDialog setPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public RemindDialog setNegativeText(String text) {
        negativeButton.setText(text);
        return this;
    }

    /**
     * The back key and a touch outside leave it open.
     */
    public RemindDialog dialogNotCancelable() {
        // setCancelable(false) alone blocks the back key. The second call also keeps a touch
        // outside from closing it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * A long text scrolls inside the dialog; otherwise it is shown whole.
     */
    public RemindDialog setTextScrollable(boolean scrollable) {
        descScroll.setVerticalScrollBarEnabled(scrollable);
        // With true, height 0 and weight 1 give the scroll area the space left over. With false,
        // wrap content and weight 0 make it as tall as the text.
        descScroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                scrollable ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT, scrollable ? 1 : 0));
        return this;
    }

    public RemindDialog setPositiveListener(View.OnClickListener listener) {
        positiveListener = listener;
        return this;
    }

    public RemindDialog setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
        return this;
    }
}

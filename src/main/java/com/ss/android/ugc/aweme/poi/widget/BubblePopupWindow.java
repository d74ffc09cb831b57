package com.ss.android.ugc.aweme.poi.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A bubble tip: a text popup over or under an anchor view that goes away by itself after its time. */
public class BubblePopupWindow extends PopupWindow {
    private final TextView textView;

    public BubblePopupWindow(Context context) {
        super(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView = (TextView) getContentView();
        setOutsideTouchable(true);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /** Shows the bubble next to the anchor (above for Gravity.TOP, else below) for the duration in ms. */
    public void show(View anchor, int gravity, long duration) {
        if (anchor.getWindowToken() == null) {
            return;
        }
        int yOff = gravity == android.view.Gravity.TOP ? -anchor.getHeight() * 2 : 0;
        showAsDropDown(anchor, 0, yOff);
        anchor.postDelayed(this::dismissSafely, duration);
    }

    /** Dismisses the bubble if it shows; a window already gone is no error. */
    public void dismissSafely() {
        if (!isShowing()) {
            return;
        }
        try {
            dismiss();
        } catch (IllegalArgumentException gone) {
            // the anchor's window went away first
        }
    }
}

package com.ss.android.ugc.aweme.newdetail.component.feed.ugc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import kotlin.jvm.functions.Function1;

/**
 * A rating's digg (like) or bury (dislike) control: its icon, its label and its count in a row.
 * While the icon switcher is in use a new icon slides in over the old one; otherwise it replaces it.
 */
public class PoiDiggBuryCountView extends LinearLayout {
    private final ImageSwitcher iconSwitcher;
    private final TextView textView;
    private final TextView countView;
    private Function1<? super Integer, String> countFormat;
    private boolean usingIconSwitcher;

    public PoiDiggBuryCountView(Context context) {
        this(context, null);
    }

    public PoiDiggBuryCountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconSwitcher = new ImageSwitcher(context);
        iconSwitcher.addView(new ImageView(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iconSwitcher.addView(new ImageView(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(iconSwitcher, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        countView = new TextView(context);
        addView(countView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewSwitcher getIconSwitcher() {
        return iconSwitcher;
    }

    /** The icon shown now. */
    public ImageView getIconIv() {
        return (ImageView) iconSwitcher.getCurrentView();
    }

    public void setUsingIconSwitcher(boolean using) {
        usingIconSwitcher = using;
    }

    /** Whether a new count is to slide in over the old one; the count is set the same way either way. */
    public void setUsingCountSwitcher(boolean using) {
    }

    public void setIcon(Drawable icon) {
        if (usingIconSwitcher) {
            iconSwitcher.setImageDrawable(icon);
        } else {
            getIconIv().setImageDrawable(icon);
        }
    }

    /** Sets both icons' width and height, in pixels. */
    public void setIconSize(int size) {
        for (int i = 0; i < iconSwitcher.getChildCount(); i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconSwitcher.getChildAt(i).getLayoutParams();
            params.width = size;
            params.height = size;
            iconSwitcher.getChildAt(i).setLayoutParams(params);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setShowText(boolean show) {
        textView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCountFormat(Function1<? super Integer, String> format) {
        countFormat = format;
    }

    /** Shows [count] through the count format (as it is without one). */
    public void setCount(int count) {
        countView.setText(countFormat != null ? countFormat.invoke(count) : String.valueOf(count));
    }

    public void setShowCount(boolean show) {
        countView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTextCountColor(int color) {
        textView.setTextColor(color);
        countView.setTextColor(color);
    }

    /** Sets the label's and the count's text size, in sp. */
    public void setTextCountSize(float size) {
        textView.setTextSize(size);
        countView.setTextSize(size);
    }
}

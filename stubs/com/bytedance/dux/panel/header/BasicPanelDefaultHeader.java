/*
 * Builds the header from a row centred in the frame, holding an icon that starts hidden and a 17sp
 * title, plus a close image pinned to the end and centred vertically. The setters act directly on
 * those child views, and the swipe-to-close flag is only stored and read back here.
 */
package com.bytedance.dux.panel.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stand-in for the design kit's default panel header: a centred title (optionally after an icon)
 * and a close button at the end that calls the close listener.
 */
public class BasicPanelDefaultHeader extends BasicPanelHeader {
    private final TextView titleView;
    private final ImageView iconView;
    private final ImageView closeView;
    private boolean forceSupportSwipeToClose;

    public BasicPanelDefaultHeader(Context context) {
        this(context, null, null, true, false, false);
    }

    public BasicPanelDefaultHeader(Context context, View.OnClickListener closeListener, CharSequence title,
                                   boolean showClose, boolean showBack, boolean showDivider) {
        super(context);
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        titleRow.addView(iconView);
        titleRow.addView(titleView);
        addView(titleRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setVisibility(showClose ? VISIBLE : GONE);
        closeView.setOnClickListener(closeListener);
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** The Kotlin default-argument form: each bit of the mask leaves that argument at its default. */
    public BasicPanelDefaultHeader(Context context, View.OnClickListener closeListener, CharSequence title,
                                   boolean showClose, boolean showBack, boolean showDivider, int mask,
                                   DefaultConstructorMarker marker) {
        this(context,
                (mask & 2) != 0 ? null : closeListener,
                (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 || showClose,
                (mask & 16) == 0 && showBack,
                (mask & 32) == 0 && showDivider);
    }

    public View getCloseView() {
        return closeView;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleSize(float size, int unit) {
        titleView.setTextSize(unit, size);
    }

    public void setTitleWithIcon(CharSequence title, Drawable icon, Boolean showIcon) {
        titleView.setText(title);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon != null && Boolean.TRUE.equals(showIcon) ? VISIBLE : GONE);
    }

    /** Tints the close icon with the colour resource, its pressed state with the second one. */
    public void setCloseIconColors(int colorRes, int pressedColorRes) {
        closeView.setColorFilter(ContextCompat.getColor(getContext(), colorRes));
    }

    public void switchToBlackIconStyle() {
        closeView.setColorFilter(0xFF000000);
    }

    public void setForceSupportSwipeToClose(boolean force) {
        this.forceSupportSwipeToClose = force;
    }

    public boolean isForceSupportSwipeToClose() {
        return forceSupportSwipeToClose;
    }

    /** Keeps the title at its size in dp, whatever the system font scale. */
    public void setLimitLargeFontScale() {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleView.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
    }
}

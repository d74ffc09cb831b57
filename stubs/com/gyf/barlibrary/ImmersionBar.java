package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the ImmersionBar status-bar library (its 2.x line is served by no registry here): sets
 * the status-bar colour, dark status-bar text and hidden bars through the window of an activity or a
 * dialog fragment.
 */
public class ImmersionBar {
    private final Window window;
    private Integer statusBarColor;
    private Boolean darkFont;
    private BarHide barHide;

    private ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity.getWindow());
    }

    public static ImmersionBar with(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        return new ImmersionBar(dialog != null ? dialog.getWindow() : fragment.requireActivity().getWindow());
    }

    /** The colour resource for the status bar. */
    /** The status bar's colour in text ("#RRGGBB" or "#AARRGGBB"). */
    public ImmersionBar statusBarColor(String color) {
        this.statusBarColor = android.graphics.Color.parseColor(color);
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColor = ContextCompat.getColor(window.getContext(), colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        this.darkFont = dark;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public void init() {
        if (window == null) {
            return;
        }
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkFont != null) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_BAR || barHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (barHide == BarHide.FLAG_HIDE_BAR || barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (barHide == BarHide.FLAG_SHOW_BAR) {
            flags &= ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Nothing is held for the window after init. */
    public void destroy() {
    }
}

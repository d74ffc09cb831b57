/*
 * Stand-in for the UI helpers of the maker's common utility library (outside code that no
 * registry serves): unit conversion, screen size, visibility and layout helpers, written from
 * what the app's callers use.
 */
package com.bytedance.common.utility;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class UIUtils {

    /** A layout size or margin argument that leaves the current value as it is. */
    public static final int LAYOUT_PARAMS_KEEP_OLD = -3;

    private UIUtils() {
    }

    public static float dip2Px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int px2dip(Context context, int px) {
        return px2dip(context, (float) px);
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void displayToast(Context context, String text) {
        if (context != null && text != null && !text.isEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void displayToast(Context context, int textId) {
        if (context != null) {
            displayToast(context, context.getString(textId));
        }
    }

    public static void updateLayout(View view, int width, int height) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width != LAYOUT_PARAMS_KEEP_OLD) {
            params.width = width;
        }
        if (height != LAYOUT_PARAMS_KEEP_OLD) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void updateLayoutMargin(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left == LAYOUT_PARAMS_KEEP_OLD ? params.leftMargin : left,
                top == LAYOUT_PARAMS_KEEP_OLD ? params.topMargin : top,
                right == LAYOUT_PARAMS_KEEP_OLD ? params.rightMargin : right,
                bottom == LAYOUT_PARAMS_KEEP_OLD ? params.bottomMargin : bottom);
        view.setLayoutParams(params);
    }

    /** Widens the touch area of the view by the given amounts through its parent's delegate. */
    public static void expandClickRegion(final View view, final int left, final int top, final int right, final int bottom) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.left -= left;
            bounds.top -= top;
            bounds.right += right;
            bounds.bottom += bottom;
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}

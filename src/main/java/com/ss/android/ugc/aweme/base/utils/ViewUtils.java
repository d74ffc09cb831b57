/*
 * Small static helpers; the view-taking ones accept null and then do nothing or return null or
 * false rather than throwing.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** View helpers: the activity behind a context, visibility and text binding. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; reaching a context that is not
        // a wrapper ends the loop and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void setVisibility(boolean visible, View... views) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                // Hidden views use GONE, not INVISIBLE, so they give up their layout space.
                v.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Attached, shown, and at least partly on screen. */
    public static boolean isVisibleToUser(View view) {
        // getLocalVisibleRect returns false when the view is clipped away entirely; the rect it
        // fills is discarded.
        return view != null && view.isShown() && view.getLocalVisibleRect(new Rect());
    }

    /** Shows the text, or hides the view when there is none. */
    public static void bindText(TextView view, String text) {
        if (view == null) {
            return;
        }
        // Null and empty text both hide the view; a later non-empty bind shows it again.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    public static Drawable createRoundedDrawable(float radius, int color) {
        GradientDrawable d = new GradientDrawable();
        // The same radius is applied to all four corners.
        d.setCornerRadius(radius);
        d.setColor(color);
        return d;
    }
}

/*
 * Converts between dp and pixels using the display density, reports the screen size in pixels, and
 * parses CSS-style rgb()/rgba() strings into ARGB ints. Any other color string goes to
 * Color.parseColor. Every method reads the current display metrics on each call and keeps no
 * state.
 */
package com.bytedance.bdp.bdpbase.util;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

/**
 * The mini-app base's UI helpers: dp/px conversion, the screen size and CSS color parsing.
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static float dip2Px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the int cast rounds to the nearest dp for non-negative input; for
        // example, 25px at density 2.0 gives 12.5 + 0.5 = 13.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Parses "rgb(r, g, b)", "rgba(r, g, b, a)" (a from 0 to 1) or any form that
     * {@link Color#parseColor} reads; throws IllegalArgumentException for anything else.
     */
    public static int parseColor(String color) {
        String value = color.trim();
        boolean rgba = value.startsWith("rgba(");
        if ((rgba || value.startsWith("rgb(")) && value.endsWith(")")) {
            // Takes the text between the first '(' and the closing ')' and splits it on commas, so
            // "rgba(255, 0, 0, 0.5)" yields four parts. Spaces around each part are trimmed later.
            String[] parts = value.substring(value.indexOf('(') + 1, value.length() - 1).split(",");
            if (parts.length != (rgba ? 4 : 3)) {
                throw new IllegalArgumentException("Unknown color: " + color);
            }
            int r = channel(parts[0]);
            int g = channel(parts[1]);
            int b = channel(parts[2]);
            int a = 255;
            if (rgba) {
                float alpha = Float.parseFloat(parts[3].trim());
                if (alpha < 0f || alpha > 1f) {
                    throw new IllegalArgumentException("Unknown color: " + color);
                }
                // Scales alpha to 0–255 with rounding; for example, 0.5 gives 127.5, which rounds
                // to 128.
                a = Math.round(alpha * 255);
            }
            return Color.argb(a, r, g, b);
        }
        // A string that starts with "rgb(" but lacks the closing ')' also ends up here.
        return Color.parseColor(value);
    }

    private static int channel(String part) {
        // A non-integer channel such as "50%" throws NumberFormatException, which is itself an
        // IllegalArgumentException.
        int v = Integer.parseInt(part.trim());
        if (v < 0 || v > 255) {
            throw new IllegalArgumentException("Color channel out of range: " + part);
        }
        return v;
    }
}

/* Stand-in for the hybrid container SDK's (bullet) view helpers (outside code): the screen's size. */
package com.bytedance.ies.bullet.ui.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** The screen's width and height in pixels, or null without a context. */
    public static ScreenInfo getScreenInfo(Context context) {
        if (context == null) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenInfo(metrics.widthPixels, metrics.heightPixels);
    }

    public static final class ScreenInfo {
        private final int width;
        private final int height;

        public ScreenInfo(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}

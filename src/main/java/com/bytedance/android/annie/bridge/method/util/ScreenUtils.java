/*
 * Computes screen and inset sizes in dp and fills a GetAppInfoSafeArea. initScreenSize caches the
 * display's pixel size in the static screenWidth and screenHeight fields, and getScreenHeightDp
 * fills that cache lazily. getSafeArea combines the status bar height, the decor view's visible
 * rectangle and that screen height. In portrait it yields top and bottom insets, and in landscape
 * left and right insets.
 */
package com.bytedance.android.annie.bridge.method.util;

import X.AnnieXLogger;
import X.LogEvent;
import X.LogLevel;
import X.LogListener;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.android.annie.bridge.method.abs.GetAppInfoResultModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class ScreenUtils {
    /**
     * Display size in pixels, shared by every caller. It is -1 until initScreenSize stores a
     * value, and stays -1 if that query throws or finds no default display.
     */
    public static int screenHeight = -1;
    public static int screenWidth = -1;
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    /**
     * Returns the platform dimension named status_bar_height in raw pixels, so getSafeArea passes
     * it through px2dp.
     */
    public static int getStatusBarHeight(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        int identifier = ViewUtils2.getIdentifier(context.getResources(), "status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(identifier);
    }

    /**
     * Prefers the default display's real size, which includes system bar areas. It falls back to
     * the resources' DisplayMetrics only when the window service is not a WindowManager.
     */
    public static void initScreenSize(Context context) {
        try {
            Object systemService = context.getSystemService("window");
            if (!(systemService instanceof WindowManager)) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                screenHeight = displayMetrics.heightPixels;
                screenWidth = displayMetrics.widthPixels;
                return;
            }
            WindowManager windowManager = (WindowManager) systemService;
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                if (defaultDisplay != null) {
                    defaultDisplay.getRealSize(point);
                    screenHeight = point.y;
                    screenWidth = point.x;
                    return;
                }
                return;
            }
            DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
            screenHeight = displayMetrics2.heightPixels;
            screenWidth = displayMetrics2.widthPixels;
        } catch (Exception unused) {
            // The cached size stays unknown when the query fails.
        }
    }

    /**
     * Divides by density and adds 0.5 before the int cast truncates, so positive values round to
     * nearest. For example, 1080 px at density 3.0 gives 360, and 100 px at density 2.75 gives
     * 36.36 + 0.5, truncated to 36.
     */
    public static int px2dp(double d, Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        return (int) ((d / ((double) context.getResources().getDisplayMetrics().density)) + ((double) 0.5f));
    }

    // Screen height in dp for the current orientation, taken from the real display size.
    public static int getScreenHeightDp(Context context, Context fallbackContext) {
        // A null context is replaced by fallbackContext, whose resources then give the orientation
        // and density.
        CheckNpeV2.throwNpe1(fallbackContext, 0);
        if (context == null) {
            context = fallbackContext;
        }
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        int width = screenWidth;
        // A non-positive cached width triggers one refresh; if it is still not positive, it counts
        // as 0.
        if (width <= 0) {
            initScreenSize(context);
            width = screenWidth;
            if (width <= 0) {
                width = 0;
            }
        }
        int widthDp = px2dp(width, context);
        int height = screenHeight;
        if (height <= 0) {
            initScreenSize(context);
            height = screenHeight;
            if (height <= 0) {
                height = 0;
            }
        }
        int heightDp = px2dp(height, context);
        // Orientation 2 is landscape, which takes the shorter side; portrait takes the longer. A
        // 1080x2400 px display at density 3.0 gives 360 and 800 dp: 800 in portrait, 360 in
        // landscape.
        return isLandscape ? Math.min(widthDp, heightDp) : Math.max(widthDp, heightDp);
    }

    /**
     * Returns null for a null activity, or after logging when any step throws.
     */
    public final GetAppInfoResultModel.GetAppInfoSafeArea getSafeArea(Activity activity, Context context) {
        int i = 0;
        GetAppInfoResultModel.GetAppInfoSafeArea safeArea;
        CheckNpeV2.throwNpe1(context, i);
        if (activity == null) {
            return null;
        }
        try {
            boolean isLandscape = activity.getResources().getConfiguration().orientation == 2;
            int statusBarHeight = px2dp(getStatusBarHeight(context), context);
            Rect rect = new Rect();
            ViewUtils2.getVisibleRect(rect, ViewUtils2.getDecorView(activity.getWindow()));
            int decorHeight = px2dp(ViewUtils2.getDecorView(activity.getWindow()).getHeight(), (Context) activity);
            int visibleTop = px2dp(rect.top, context);
            int visibleBottom = px2dp(rect.bottom, context);
            // A decor view with zero height and zero visible top is treated as not laid out, so
            // the status bar height is added to the visible bottom.
            if (decorHeight == 0 && visibleTop == 0) {
                visibleBottom += statusBarHeight;
            }
            // The space left below the visible area, clamped at 0: a screen of 800 dp with a
            // visible bottom of 752 gives 48.
            int max = Math.max(getScreenHeightDp(activity, context) - visibleBottom, 0);
            if (isLandscape) {
                safeArea = new GetAppInfoResultModel.GetAppInfoSafeArea();
                safeArea.setLeft(statusBarHeight);
                safeArea.setRight(max);
                safeArea.setTop(0);
                safeArea.setBottom(0);
            } else {
                safeArea = new GetAppInfoResultModel.GetAppInfoSafeArea();
                safeArea.setTop(statusBarHeight);
                safeArea.setBottom(max);
                safeArea.setRight(0);
                safeArea.setLeft(0);
            }
            return safeArea;
        } catch (Exception e) {
            List<LogListener> listeners = AnnieXLogger.listeners;
            AnnieXLogger.log(new LogEvent("getSafeArea", LogLevel.ERROR, e, null, 8), true);
            return null;
        }
    }
}

package com.ss.android.ugc.aweme.adaptation;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen adaptation of the main feed: on screens much taller than 16:9 the feed keeps a 16:9-ish area
 * and leaves the space above (under the status bar) and below (the bottom tab) to the chrome. The
 * desired spaces are 0 on a screen that needs no adaptation.
 */
public final class AdaptationManager {
    /** The bottom tab's height in dp. */
    public static final float BOTTOM_TAB_HEIGHT_DP = 49f;
    private static final float FEED_RATIO = 16f / 9f;

    public static int screenHeight = metrics().heightPixels;
    public static int screenWidth = metrics().widthPixels;

    private static final AdaptationManager INSTANCE = new AdaptationManager();

    private AdaptationManager() {
    }

    public static AdaptationManager getInstance() {
        return INSTANCE;
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** The screen height beyond the feed's 16:9 area, in px (0 when the screen is not taller). */
    private static int extraHeight() {
        int w = Math.min(screenWidth, screenHeight);
        int h = Math.max(screenWidth, screenHeight);
        int feed = (int) (w * FEED_RATIO);
        return Math.max(0, h - feed);
    }

    /** The space kept below the feed for the bottom tab, in px; 0 when the screen needs no adaptation. */
    public static int getDesiredBottomSpaceHeight() {
        int extra = extraHeight();
        int tab = (int) (BOTTOM_TAB_HEIGHT_DP * metrics().density + 0.5f);
        return extra >= tab ? tab : 0;
    }

    /** The space kept above the feed, in px: what is left after the bottom space. */
    public static int getDesiredTopSpaceHeight() {
        int bottom = getDesiredBottomSpaceHeight();
        return bottom > 0 ? Math.max(0, extraHeight() - bottom) : 0;
    }

    public boolean shouldAdaptingBottomFromSp() {
        return getDesiredBottomSpaceHeight() > 0;
    }

    public float getBottomTabHeightDp(Context context) {
        return BOTTOM_TAB_HEIGHT_DP;
    }

    /** The height of the black cover under the feed: the bottom space, in px. */
    public int getBlackCoverHeight(Context context) {
        return getDesiredBottomSpaceHeight();
    }
}

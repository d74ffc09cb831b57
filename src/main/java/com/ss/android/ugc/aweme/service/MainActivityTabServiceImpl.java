package com.ss.android.ugc.aweme.service;

import android.app.Activity;

/** The app's {@link MainActivityTabService}: one for the app. */
public final class MainActivityTabServiceImpl implements MainActivityTabService {
    /** The tag of the nearby tab's fragment. */
    public static final String TAB_NEARBY = "NEARBY";

    private static final MainActivityTabServiceImpl INSTANCE = new MainActivityTabServiceImpl();

    private MainActivityTabServiceImpl() {
    }

    public static MainActivityTabServiceImpl get() {
        return INSTANCE;
    }

    public static MainActivityTabServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Whether the main screen shows its home page, where the feed is. */
    public boolean isHomePageFragmentFeedTab(Activity activity) {
        return isUnderHomeTab(activity);
    }

    /** Whether the activity shows the nearby tab, the tab that asks: the same as isUnderNearbyTab. */
    public boolean isCurrentTab(Activity activity) {
        return isUnderNearbyTab(activity);
    }

    /** Whether the main screen shows its nearby tab; any other activity is under no tab. */
    public boolean isUnderNearbyTab(Activity activity) {
        return TAB_NEARBY.equals(currentBottomTab(activity));
    }
}

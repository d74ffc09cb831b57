package com.ss.android.ugc.aweme.service;

/**
 * The main page's experiment switches. None is served here, so each is at its default: the nearby
 * page is not one of the main page's tabs but a page of its own.
 */
public final class MainPageExperimentServiceImpl {
    private static final MainPageExperimentServiceImpl INSTANCE = new MainPageExperimentServiceImpl();

    private MainPageExperimentServiceImpl() {
    }

    public static MainPageExperimentServiceImpl get() {
        return INSTANCE;
    }

    /** The same instance as {@link #get()}. */
    public static MainPageExperimentServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Whether the nearby page is a tab of the main page. */
    public boolean isNearByInMainTab() {
        return false;
    }

    /** Whether the familiar tab shows as the main page's second tab together with the nearby page. */
    public boolean isShowFamiliarIn2TabWithNearBy() {
        return false;
    }
}

/*
 * Declares factories for a primary and a secondary web page view built from the same params, plus
 * show and dismiss calls.
 */
package com.ss.android.ugc.aweme.commercialize.views;

import android.app.Activity;

import common.AnchorLightWebPageParams;
import common.AnchorLightWebPageSecondaryView;
import common.AnchorLightWebPageView;

/** Makes, shows and dismisses an anchor's light web pages. */
public interface IAnchorLightWebPageViewService {
    AnchorLightWebPageView createWebPageView(Activity activity, AnchorLightWebPageParams params);

    AnchorLightWebPageSecondaryView createSecondaryWebPageView(Activity activity, AnchorLightWebPageParams params);

    /**
     * This takes only the activity, so which page shows is left to the implementation.
     */
    void showWebPage(Activity activity);

    void dismissWebPage(Activity activity);
}

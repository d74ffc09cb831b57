/*
 * Builds anchor light web page views for an Activity. Both create methods pass the Activity and
 * params to CheckNpeV2, then return a new view built from the Activity alone. showWebPage and
 * dismissWebPage only pass the Activity to CheckNpeV2 and keep no reference to it, so neither
 * depends on the other having run.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import common.AnchorLightWebPageParams;
import common.AnchorLightWebPageView;
import common.AnchorLightWebPageSecondaryView;

import android.app.Activity;

import com.ss.android.ugc.aweme.commercialize.views.IAnchorLightWebPageViewService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultAnchorLightWebPageViewServiceImpl implements IAnchorLightWebPageViewService {
    @Override // com.ss.android.ugc.aweme.commercialize.views.IAnchorLightWebPageViewService
    public final AnchorLightWebPageView createWebPageView(Activity activity, AnchorLightWebPageParams anchorLightWebPageParams) {
        CheckNpeV2.throwNpe2(activity, anchorLightWebPageParams, 0, 0);
        // The params object never reaches the view, since only the Activity goes to the
        // constructor, so different params give equivalent views; the secondary view below follows
        // the same pattern.
        return new AnchorLightWebPageView(activity);
    }

    @Override // com.ss.android.ugc.aweme.commercialize.views.IAnchorLightWebPageViewService
    public final AnchorLightWebPageSecondaryView createSecondaryWebPageView(Activity activity, AnchorLightWebPageParams anchorLightWebPageParams) {
        CheckNpeV2.throwNpe2(activity, anchorLightWebPageParams, 0, 0);
        return new AnchorLightWebPageSecondaryView(activity);
    }

    @Override // com.ss.android.ugc.aweme.commercialize.views.IAnchorLightWebPageViewService
    public final void showWebPage(Activity activity) {
        CheckNpeV2.throwNpe1(activity, 0);
    }

    @Override // com.ss.android.ugc.aweme.commercialize.views.IAnchorLightWebPageViewService
    public final void dismissWebPage(Activity activity) {
        CheckNpeV2.throwNpe1(activity, 0);
    }
}

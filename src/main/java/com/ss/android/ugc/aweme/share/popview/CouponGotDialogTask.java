/*
 * Pop-view task that shows a coupon-received dialog for a publish response injected into the
 * pop-view manager under the key CouponGotDialogRegistry. The sync check passes only when a value
 * is present under that key. Showing reads the value again, needs a live activity, and hands both
 * to the pop-view service along with the shared dialog config.
 */
package com.ss.android.ugc.aweme.share.popview;

import X.CouponGotDialogConfig;
import X.PopViewUtils;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.ies.uikit.base.AbsActivity;
import com.ss.android.ugc.aweme.shortvideo.CreateBaseAwemeResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;

public final class CouponGotDialogTask extends SimplePopViewTask {
    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        // touches the shared service holder and the registry before reading the injected value
        Lazy lazy = PopViewUtils.serviceLazy;
        CouponGotDialogRegistry.Companion.getClass();
        return PopViewManager.getInjectedValue("CouponGotDialogRegistry") != null;
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        Lazy lazy = PopViewUtils.serviceLazy;
        CouponGotDialogRegistry.Companion.getClass();
        // The injected value is cast to CreateBaseAwemeResponse, so any other type stored under
        // this key throws ClassCastException here.
        CreateBaseAwemeResponse createBaseAwemeResponse = (CreateBaseAwemeResponse) PopViewManager.getInjectedValue("CouponGotDialogRegistry");
        if (createBaseAwemeResponse != null) {
            AbsActivity activity = PopViewUtils.getActivity(popViewContext);
            if (activity != null) {
                CouponGotDialogConfig config = CouponGotDialogConfig.INSTANCE;
                CheckNpeV2.throwNpe3(activity, createBaseAwemeResponse, config, 0, 0, 0);
                return PopViewUtils.getService().showCouponGotDialogIfAvailable(activity, createBaseAwemeResponse, config);
            }
        }
        // Reached when nothing is injected or no activity is available; no dialog is shown in that
        // case.
        return null;
    }
}

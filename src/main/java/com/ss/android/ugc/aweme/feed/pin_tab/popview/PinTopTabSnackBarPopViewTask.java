/*
 * A pop-view task that shows the pin-top-tab snack bar. It takes the activity from the
 * PopViewContext and looks up a registry injected into PopViewManager under a fixed key. It then
 * passes the registry's config, state and callback to PinTopTabSnackBarHelper.
 */
package com.ss.android.ugc.aweme.feed.pin_tab.popview;

import X.PinTopTabSnackBarHelper;
import X.PinTopTabSnackBarRegistry;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PinTopTabSnackBarPopViewTask extends SimplePopViewTask {
    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        FragmentActivity activity = popViewContext.getActivity();
        // With no activity, or no injected registry, nothing is shown and null is returned.
        if (activity == null) {
            return null;
        }
        PinTopTabSnackBarRegistry pinTopTabSnackBarRegistry = (PinTopTabSnackBarRegistry) PopViewManager.getInjectedValue("PinTopTabSnackBarPopViewRegistry");
        if (pinTopTabSnackBarRegistry != null) {
            return PinTopTabSnackBarHelper.INSTANCE.showSnackBar(activity, pinTopTabSnackBarRegistry.config, pinTopTabSnackBarRegistry.state, pinTopTabSnackBarRegistry.callback);
        }
        return null;
    }

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    /**
     * Returning false keeps this pop from showing at the same time as another triggered pop.
     */
    @Override
    public final boolean canShowWithOtherTriggerPop() {
        return false;
    }
}

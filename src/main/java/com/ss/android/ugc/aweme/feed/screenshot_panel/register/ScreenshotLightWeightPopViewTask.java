/*
 * Shows the screenshot popup through the pop-view manager. It accepts any context synchronously.
 * At show time it needs both an activity and a screenshot path injected into PopViewManager under
 * the tag of ScreenshotPanelPopViewTrigger.INSTANCE. The value injected under "feed_context" is
 * passed along to the popup. If either the activity or the path is missing, nothing is shown and
 * null is returned. It never shows alongside another trigger's pop.
 */
package com.ss.android.ugc.aweme.feed.screenshot_panel.register;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.feed.screenshot_panel.framework.ScreenshotPopupWindow;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ScreenshotLightWeightPopViewTask extends SimplePopViewTask {
    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        FragmentActivity activity = popViewContext.getActivity();
        if (activity != null) {
            ScreenshotPanelPopViewTrigger trigger = ScreenshotPanelPopViewTrigger.INSTANCE;
            // The path must be injected under this trigger's tag before the task runs; storing a
            // non-String there makes this cast throw ClassCastException.
            String screenshotPath = (String) PopViewManager.getInjectedValue(Trigger.DefaultImpls.getTag(trigger));
            if (screenshotPath != null) {
                return ScreenshotPopupWindow.show(activity, screenshotPath, (IFeedContext) PopViewManager.getInjectedValue("feed_context"));
            }
        }
        return null;
    }

    @Override
    public final boolean canShowWithOtherTriggerPop() {
        return false;
    }
}

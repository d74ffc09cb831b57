/*
 * Pop-view task that shows a collect-guide popover anchored to the view injected into
 * PopViewManager under "CollectGuideTrigger". showPopView builds an arrowed bubble with fixed
 * text, an x offset scaled by density, a zero y offset, a 3000 ms auto-dismiss and a resource
 * colour. It shows the bubble at the anchor's start side and returns it, or returns null when
 * there is no anchor or no activity. The task always reports that it can show synchronously, and
 * it declines to show alongside other trigger pops.
 */
package com.ss.android.ugc.aweme.feed.collect;

import X.ViewUtils2;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.commerce.base.res.ResUtilKt;
import com.bytedance.dux.popover.DuxPopover;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.ss.android.ugc.aweme.feed.utils.ProfileCollectGuideHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.math.MathKt;

public final class CollectGuideTask extends SimplePopViewTask {
    @Override
    public Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        View triggerAnchor = (View)PopViewManager.getInjectedValue("CollectGuideTrigger");
        // With no injected anchor there is nothing to attach the bubble to, so the method falls
        // through and returns null.
        if(triggerAnchor != null) {
            
            ProfileCollectGuideHelper profileGuide = ProfileCollectGuideHelper.INSTANCE;
            FragmentActivity context = popViewContext.getActivity();
            
            profileGuide.getClass();
            if(context != null) {
                
                DuxPopover.Builder builder = new DuxPopover.Builder(context);
                builder.setNeedArrow(true);
                builder.setBubbleText("对你有用？收藏起来以后看");
                
                // 5 dp becomes pixels by screen density. At density 2.75 that is
                // 13.75 px, rounded to 14.
                float xOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, ViewUtils2.getResources().getDisplayMetrics());
                builder.setXOffset(MathKt.roundToInt(xOffset));
                
                // 0 dp gives 0 px at any density; it still goes through the same conversion and
                // rounding as the x offset.
                float yOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, ViewUtils2.getResources().getDisplayMetrics());
                builder.setYOffset(MathKt.roundToInt(yOffset));
                
                builder.setArrowOffset(0.0f);
                builder.setAutoDismissDelayMillis(3000);
                builder.setBgColor(ResUtilKt.getColor(2131100131));
                
                DuxPopover popoverInstance = builder.build();
                // The returned popover is the shown instance, so the caller can hold it and
                // dismiss it.
                popoverInstance.show(triggerAnchor, Gravity.START, false);
                return popoverInstance;
            }
        }
        return null;
    }
    
    @Override
    public boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }
    
    @Override
    public boolean canShowWithOtherTriggerPop() {
        // Returning false keeps this guide from appearing while another trigger-based pop is
        // showing.
        return false;
    }
}

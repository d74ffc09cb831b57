/*
 * Shows a bubble popover with an arrow for the VR detail head-pose guide through the pop-view
 * manager, and counts each display in a Keva repo. The manager calls showPopView. It reads the
 * anchor view from the value injected under VRDetailHeadPoseGuideTrigger and the activity from the
 * pop-view context, and returns the popover's content view.
 */
package com.ss.android.ugc.aweme.feed.vr.detail.guide;

import X.ViewUtils2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.dux.popover.DuxPopover;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.feed.ui.seekbar.util.PxUtilsKt;

public final class VRDetailHeadPoseGuidePopViewTask extends SimplePopViewTask {
   /**
    * Static, so every task instance reads and writes the same show-times counter.
    */
   public static final Keva headPoseGuideRepo = Keva.getRepo("head_pose_guide_repo");

   @Override
   public final boolean canShowBySync(PopViewContext context) {
      // No synchronous precondition, so this check never blocks the pop.
      return true;
   }

   @Override
   public final boolean canShowWithOtherTriggerPop() {
      return false;
   }

   @Override
   public final Object showPopView(PopViewContext context) {
      Keva repo = headPoseGuideRepo;
      // The counter is raised before the activity check, so a call with no activity still counts
      // as a show; the first call stores 0 + 1 = 1.
      repo.storeInt("head_pose_guide_show_times", repo.getInt("head_pose_guide_show_times", 0) + 1);
      View trigger = (View) PopViewManager.getInjectedValue("VRDetailHeadPoseGuideTrigger");
      FragmentActivity activity = context.getActivity();
      Object result;
      // Without an activity no popover is built and the task result is null.
      if (activity != null) {
         DuxPopover.Builder builder = new DuxPopover.Builder(activity);
         builder.setNeedArrow(true);
         builder.setArrowOffset(PxUtilsKt.px(200));
         builder.setTextSize(12.0F);
         builder.setUseDefaultView(true);
         // The bubble dismisses itself after 3000 ms, with 200 ms animations.
         builder.setAutoDismissDelayMillis(3000L);
         builder.setAnimTime(200L);
         builder.setNeedOverShoot(true);
         builder.setOutSideTouchable(true);
         builder.setXOffset(PxUtilsKt.pxInt(-170));
         builder.setYOffset(PxUtilsKt.pxInt(-11));
         builder.setBgColor(ViewUtils2.parseColor("#393B44"));
         builder.setBubbleText("\u70b9\u51fb\u56fa\u5b9a\u5f53\u524d\u89c6\u89d2\uFF0C\u518d\u6b21\u70b9\u51fb\u53d6\u6d88");
         DuxPopover popover = builder.build();
         popover.setFocusable(false);
         popover.show(trigger, 48, false);
         // The caller gets the popover's content view, not the popover itself.
         result = popover.getContentView();
      } else {
         result = null;
      }
      return result;
   }
}

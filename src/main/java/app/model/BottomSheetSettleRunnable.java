/*
 * Drives a ViewDragHelper settle animation one frame at a time and applies the target state when
 * it ends.
 */
package app.model;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.ss.android.ugc.aweme.bottomsheet.behavior.AdBottomSheetBehavior;

public final class BottomSheetSettleRunnable implements Runnable {
   public final AdBottomSheetBehavior behavior;
   public final int state;
   public final View view;

   public BottomSheetSettleRunnable(AdBottomSheetBehavior behavior, View view, int state) {
      this.behavior = behavior;
      this.view = view;
      this.state = state;
   }


   public final void run() {
      ViewDragHelper dragHelper = this.behavior.viewDragHelper;
      // continueSettling(true) advances one step, and while more motion remains the runnable
      // reposts itself for the next animation frame. A missing helper or a finished settle leads
      // to setting the target state.
      if(dragHelper != null && dragHelper.continueSettling(true)) {
         ViewCompat.postOnAnimation(this.view, this);
      } else {
         this.behavior.setStateInternal(this.state);
      }

   }
}

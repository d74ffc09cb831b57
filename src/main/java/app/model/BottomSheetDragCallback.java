/*
 * Translates ViewDragHelper touch callbacks into position limits and state changes on an
 * AdBottomSheetBehavior, reading its fields (hideable, offsets, parentHeight, skipCollapsed,
 * state) on every call. A drag may start only when the sheet is not already dragging and the
 * touched child is the behavior's own view. While dragging, the vertical position is clamped
 * between the expanded offset and a hide or collapse limit, and each move is reported through
 * dispatchOnSlide. On release, the velocity and position choose a target offset and state. If the
 * helper starts settling, state 2 is set and a BottomSheetSettleRunnable finishes the motion frame
 * by frame.
 */
package app.model;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.ss.android.ugc.aweme.bottomsheet.behavior.AdBottomSheetBehavior;

import java.lang.ref.Reference;

/** Drag callback of {@link AdBottomSheetBehavior}; states: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden. */
public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
   public final AdBottomSheetBehavior behavior;

   public BottomSheetDragCallback(AdBottomSheetBehavior behavior) {
      this.behavior = behavior;
   }

   /**
    * Returning the current left pins the sheet horizontally, so only vertical drags move it.
    */
   public final int clampViewPositionHorizontal(View view, int left, int dx) {
      return view.getLeft();
   }

   public final int clampViewPositionVertical(View child, int top, int dy) {
      int maxOffset;
      if(behavior.hideable) {
         maxOffset = this.behavior.parentHeight;
      } else {
         // A sheet that cannot hide may still be pulled past collapsedOffset by the hideFriction
         // factor; e.g. collapsedOffset 400 and hideFriction 1.1 give a limit of 440.
         maxOffset = (int)((double)behavior.collapsedOffset * behavior.hideFriction);
      }

      maxOffset = MathUtils.clamp(top, this.behavior.expandedOffset, maxOffset);
      return maxOffset;
   }

   public final int getViewVerticalDragRange(View child) {
      if(this.behavior.hideable) {
         return this.behavior.parentHeight - this.behavior.expandedOffset;
      }
      // The range ends at the parent bottom when hideable and at the collapsed offset otherwise,
      // in line with the clamp limits.
      return this.behavior.collapsedOffset - this.behavior.expandedOffset;
   }

   public final void onViewDragStateChanged(int state) {
      // Only the start of a drag is mirrored here; the settled states are set by onViewReleased or
      // by the settle runnable.
      if(state == 1) {
         this.behavior.setStateInternal(1);
      }

   }

   public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
      this.behavior.dispatchOnSlide(top);
   }

   public final void onViewReleased(View releasedChild, float xvel, float yvel) {
      int targetState;
      int top;
      // Any upward fling (negative y velocity) expands the sheet, wherever it is.
      if(yvel < 0.0F) {
         top = this.behavior.expandedOffset;
         targetState = 3;
      } else if(this.behavior.hideable && this.behavior.shouldHide(releasedChild, yvel)) {
         top = this.behavior.parentHeight;
         targetState = 5;
      } else if(yvel != 0.0F) {
          if(!behavior.skipCollapsed)
         {
            // The velocity is scaled by 0.2 to project an end position; e.g. top 300, yvel 500 and
            // collapsedOffset 800 give 400/800 = 0.5, which is not above 0.5, so the sheet
            // expands. A zero collapsedOffset or an untouchable sheet always collapses, which also
            // avoids dividing by zero.
            int collapsedOffset = this.behavior.collapsedOffset;
            // Stays collapsed unless the projected position is within the upper half of the collapsed offset
            if(!behavior.touchable || collapsedOffset == 0 || Math.abs(releasedChild.getTop() + yvel * 0.2F) / (float)collapsedOffset > 0.5F) {
               top = this.behavior.collapsedOffset;
               targetState = 4;
            } else {
               top = this.behavior.expandedOffset;
               targetState = 3;
            }
         } else {
            top = this.behavior.expandedOffset;
            targetState = 3;
         }
      } else if(Math.abs(releasedChild.getTop() - this.behavior.expandedOffset) < Math.abs(releasedChild.getTop() - this.behavior.collapsedOffset) || this.behavior.skipCollapsed) {
         top = this.behavior.expandedOffset;
         targetState = 3;
      } else {
         top = this.behavior.collapsedOffset;
         targetState = 4;
      }

      // settleCapturedViewAt returns true while motion remains, so the final state is deferred to
      // the runnable; false means the view already sits at the target.
      if(this.behavior.viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
         this.behavior.setStateInternal(2);
         ViewCompat.postOnAnimation(releasedChild, new BottomSheetSettleRunnable(this.behavior, releasedChild, targetState));
      } else {
         this.behavior.setStateInternal(targetState);
      }

   }

   public final boolean tryCaptureView(View child, int pointerId) {
      int state = this.behavior.state;
      // A drag already in progress (state 1), or a touch on the nested scrolling child, blocks a
      // new capture.
      if(state == 1) {
         return false;
      } else if(this.behavior.touchingScrollingChild) {
         return false;
      } else {
         // When expanded, the pointer that scrolls inner content cannot grab the sheet while that
         // content can still scroll up, so the content scrolls before the sheet moves.
         if(state == 3 && this.behavior.activePointerId == pointerId) {
            View scrollingChild = (View)this.behavior.nestedScrollingChildRef.get();
            if(scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
               return false;
            }
         }

         Reference viewRef = this.behavior.viewRef;
         // Only the behavior's own sheet view may be captured; a null or cleared reference refuses
         // every capture.
         return viewRef != null && viewRef.get() == child;
      }
   }
}

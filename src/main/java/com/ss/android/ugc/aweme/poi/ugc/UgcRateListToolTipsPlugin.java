/*
 * Drives a tooltip popover over the rate list. On attach it adds a scroll listener to the list and
 * wraps the window callback, handing over the previous callback. After each load-state change it
 * posts a ToolTipsPostTask to the list. hideTimer is cancelled when state is cleared and dropped
 * on detach. forEachVisibleHolder walks the child views of on-screen holders until an action
 * accepts one.
 */
package com.ss.android.ugc.aweme.poi.ugc;

import X.DitoLifeCycleContext;
import X.DitoVisibleRange;
import X.ToolTipsHideTimer;
import X.ToolTipsPostTask;
import X.ToolTipsScrollListener;
import X.ToolTipsWindowCallback;
import X.ViewPostHelper;

import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dux.popover.DuxPopover;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder;
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public final class UgcRateListToolTipsPlugin extends AbsDitoLifeCyclePlugin {
   public DuxPopover popover;
   public View anchorView;
   public View arrowView;
   public View highlightView;
   /**
    * Built with this plugin; it is a CountDownTimer, as the cancel in onStateCleared shows.
    */
   public ToolTipsHideTimer hideTimer = new ToolTipsHideTimer(this);

   @Override
   public void onStateAttached(DitoLifeCycleContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      RecyclerView list = this.requireViewModel().getListHost().getDitoList();
      if (list != null) {
         list.addOnScrollListener(new ToolTipsScrollListener(this));
      }

      DitoFragment fragment = this.getFragment();
      if (fragment != null) {
         Window window = fragment.getWindow();
         if (window != null) {
            Window.Callback callback = window.getCallback();
            // The existing callback is passed to the wrapper rather than discarded.
            window.setCallback(new ToolTipsWindowCallback(callback, this));
         }
      }

   }

   @Override
   public void onStateCleared(DitoLifeCycleContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      // Cancelling stops a pending timer from firing after state is cleared; the null check covers
      // a timer already dropped on detach.
      CountDownTimer timer = this.hideTimer;
      if (timer != null) {
         timer.cancel();
      }

   }

   @Override
   public void onStateDetached(DitoLifeCycleContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      this.hideTimer = null;
   }

   @Override
   public void registerChildPlugins() {
      super.registerChildPlugins();
      // Observed with the list host as lifecycle owner, so the observation ends with that owner
      // and needs no manual removal.
      this.getListStore().getLoadState().observe(this.requireViewModel().getListHost(), new Observer() {
         @Override
         public final void onChanged(Object value) {
            CheckNpeV2.throwNpe1(value, 0);
            RecyclerView list = UgcRateListToolTipsPlugin.this.requireViewModel().getListHost().getDitoList();
            if (list != null) {
               // The task is queued on the list instead of running inside the observer.
               ViewPostHelper.post(list, new ToolTipsPostTask(UgcRateListToolTipsPlugin.this));
            }

         }
      });
   }

   /**
    * Passes each visible AbsDynamicViewHolder's child view to action in position order, stopping
    * at the first view for which it returns true.
    */
   public final void forEachVisibleHolder(Function1<? super View, Boolean> action) {
      RecyclerView list = this.requireViewModel().getListHost().getDitoList();
      if (list != null) {
         RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
         if (layoutManager != null) {
            RecyclerView adapterList = this.requireViewModel().getListHost().getDitoList();
            if (adapterList != null) {
               RecyclerView.Adapter adapter = adapterList.getAdapter();
               if (adapter != null) {
                  // A missing range end becomes -1, which fails the check below, so nothing is
                  // visited.
                  Pair range = DitoVisibleRange.getRange(this.requireViewModel().getListHost().getDitoList());
                  Integer first = (Integer)range.first;
                  int firstPosition;
                  if (first != null) {
                     firstPosition = first;
                  } else {
                     firstPosition = -1;
                  }

                  Integer last = (Integer)range.second;
                  int lastPosition;
                  if (last != null) {
                     lastPosition = last;
                  } else {
                     lastPosition = -1;
                  }

                  // The range must lie inside the adapter and be ordered; for example, first 2,
                  // last 5 and 10 items visit positions 2 through 5.
                  if (firstPosition >= 0 && lastPosition > 0 && lastPosition < adapter.getItemCount() && firstPosition <= lastPosition) {
                     int position = firstPosition;

                     // Stops at the first holder for which the action returns true
                     while(true) {
                        // The child index is the offset from the first visible position; for
                        // example, position 4 with first 2 reads child 2.
                        View child = layoutManager.getChildAt(position - firstPosition);
                        RecyclerView.ViewHolder holder = null;
                        // A missing child or another holder type is skipped, and the walk moves
                        // on.
                        if (child != null) {
                           RecyclerView holderList = this.requireViewModel().getListHost().getDitoList();
                           if (holderList != null) {
                              holder = holderList.getChildViewHolder(child);
                           }

                           if (holder instanceof AbsDynamicViewHolder && action.invoke(((AbsDynamicViewHolder)holder).getChildView())) {
                              break;
                           }
                        }

                        // The last position is included, and the loop ends after it.
                        if (position == lastPosition) {
                           break;
                        }

                        ++position;
                     }
                  }
               }
            }
         }
      }

   }
}

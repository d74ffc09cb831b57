/*
 * RecyclerView subclass that reports child attach and detach to ViewUtils2 and watches vertical
 * finger movement to notify a direction listener. onTouchEvent keeps a baseline Y in lastTouchY2
 * and a touchStarted flag across the events of one gesture: the first move re-bases, and later
 * moves compare against the previous move. Touch handling never consumes events itself, so every
 * event still reaches RecyclerView.
 */
package com.bytedance.android.ec.hybrid.list.view;

import X.ECHybridTouchLogger;
import X.ViewUtils2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.ec.hybrid.list.holder.BaseViewHolder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ECHybridRecyclerViewOpt extends ECHybridRecyclerView {
    /**
     * Set on the first move of a gesture and cleared on up or cancel, but not on down.
     */
    public boolean touchStarted;
    /**
     * Raw screen Y in whole pixels, truncated by the int cast; getMlastY and setMlastY also read
     * and write it.
     */
    public int lastTouchY2;
    public OnScrollDirectionListener scrollDirectionListener;

    public interface OnScrollDirectionListener {
        void onScrollDown();

        void onScrollUp();
    }

    public final int getMlastY() {
        return this.lastTouchY2;
    }

    public final void setMlastY(int i) {
        this.lastTouchY2 = i;
    }

    public final void setScrollDirectionListener(OnScrollDirectionListener listener) {
        this.scrollDirectionListener = listener;
    }

    /**
     * The view is reported to ViewUtils2 before RecyclerView's own callback runs, and so is its
     * holder when that holder is a BaseViewHolder; detach below follows the same order.
     */
    @Override
    public final void onChildAttachedToWindow(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        ViewUtils2.trackAttached(view, null);
        RecyclerView.ViewHolder childViewHolder = getChildViewHolder(view);
        if (childViewHolder instanceof BaseViewHolder && childViewHolder != null) {
            ViewUtils2.trackAttached(childViewHolder, null);
        }
        super.onChildAttachedToWindow(view);
    }

    @Override
    public final void onChildDetachedFromWindow(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        ViewUtils2.trackDetached(view, null);
        RecyclerView.ViewHolder childViewHolder = getChildViewHolder(view);
        if (childViewHolder instanceof BaseViewHolder && childViewHolder != null) {
            ViewUtils2.trackDetached(childViewHolder, null);
        }
        super.onChildDetachedFromWindow(view);
    }

    /**
     * With or without a layout manager, the result is superCanScrollVertically(i), with i passed
     * through unchanged.
     */
    @Override
    public final boolean canScrollVerticallyUpFixed(int i) {
        if (getLayoutManager() == null) {
            return superCanScrollVertically(i);
        }
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            layoutManager.findViewByPosition(0);
        }
        return superCanScrollVertically(i);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        // Codes 0 to 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL; actions for
        // extra pointers carry other values and fall through every branch.
        int action = motionEvent.getAction();
        if (action == 0) {
            ECHybridTouchLogger.log(StringBuilderCache.release(StringBuilderCache.get().append("onTouchEvent ACTION_DOWN mlastY = ").append(motionEvent.getRawY())));
            this.lastTouchY2 = (int) motionEvent.getRawY();
        } else if (action == 1) {
            this.touchStarted = false;
        } else if (action == 2) {
            // Down does not set touchStarted, so the first move re-bases: a down at 500 and then a
            // move at 520 set the baseline to 520 and give a delta of 0, so no callback fires
            // until a later move.
            if (!this.touchStarted) {
                this.lastTouchY2 = (int) motionEvent.getRawY();
                this.touchStarted = true;
            }
            int currentY = (int) motionEvent.getRawY();
            // The delta is measured from the baseline, which then moves to the current Y. For
            // example, a baseline of 500 and a current Y of 530 give 30, which calls onScrollUp.
            // Only positive deltas notify, and onScrollDown is never called here.
            int rawY = currentY - this.lastTouchY2;
            ECHybridTouchLogger.log(StringBuilderCache.release(StringBuilderCache.get().append("onTouchEvent mlastY = ").append(this.lastTouchY2).append(", currentY = ").append(currentY).append(", deltaY = ").append(rawY)));
            this.lastTouchY2 = currentY;
            // A downward finger movement means the content is being scrolled up.
            if (rawY > 0) {
                OnScrollDirectionListener onScrollDirectionListener = this.scrollDirectionListener;
                if (onScrollDirectionListener != null) {
                    onScrollDirectionListener.onScrollUp();
                }
            }
        } else if (action == 3) {
            this.touchStarted = false;
        }
        return super.onTouchEvent(motionEvent);
    }
}

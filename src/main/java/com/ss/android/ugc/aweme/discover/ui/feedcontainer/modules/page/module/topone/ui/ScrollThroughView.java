/*
 * When ScrollThroughExperiment is enabled, this view takes every touch itself: taps become its own
 * clicks, and vertical drags go to the RecyclerView set through setTargetScrollView. Because the
 * DOWN is consumed here, the target first hears of a gesture once the finger passes the slop
 * vertically. It then gets a synthetic DOWN, the moves, and the final UP or CANCEL, all remapped
 * by translateEventToView.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.topone.ui;

import app.model.ScrollThroughExperiment;
import app.model.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ScrollThroughView extends FrameLayout {
    /**
     * Where the current gesture's DOWN landed, in this view's coordinates; later moves and the tap
     * test measure from here.
     */
    public float downX;
    /**
     * True once a synthetic DOWN has been sent to the target for this gesture, so it is sent at
     * most once.
     */
    public boolean downDispatched;
    public float downY;
    /**
     * Set when vertical movement passes touchSlop; from then on, moves go to the target instead of
     * this view.
     */
    public boolean dragging;
    public RecyclerView targetScrollView;
    public final int touchSlop;

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        ScrollThroughExperiment.Companion.getClass();
        if (!((Boolean) ScrollThroughExperiment.enabled.getValue()).booleanValue()) {
            return super.dispatchTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1 || action == 3) {
                if (this.dragging) {
                    RecyclerView recyclerView = this.targetScrollView;
                    if (recyclerView != null) {
                        MotionEvent translateEventToView = translateEventToView(recyclerView, motionEvent);
                        if (translateEventToView != null) {
                            recyclerView.dispatchTouchEvent(translateEventToView);
                            translateEventToView.recycle();
                            this.downDispatched = false;
                            return true;
                        }
                    }
                } else if (action == 1 && Math.abs(motionEvent.getX() - this.downX) <= this.touchSlop && Math.abs(motionEvent.getY() - this.downY) <= this.touchSlop) {
                    // A tap counts only if the finger stayed within touchSlop on both axes: a down
                    // at (100, 200) and an up at (106, 195) is a click, while an up at (100, 215)
                    // is not.
                    performClick();
                    return true;
                }
                // Reached when the gesture end could not be forwarded, was cancelled, or moved too
                // far to be a tap; state is reset before normal dispatch.
                this.dragging = false;
                this.downDispatched = false;
                return super.dispatchTouchEvent(motionEvent);
            } else if (action != 2) {
                return super.dispatchTouchEvent(motionEvent);
            } else {
                // Only the vertical offset starts a drag: with downY 100 and touchSlop 10, a move
                // to y 108 stays a candidate tap, while y 115 starts forwarding.
                float y = motionEvent.getY() - this.downY;
                if (!this.dragging && Math.abs(y) > this.touchSlop) {
                    this.dragging = true;
                    RecyclerView recyclerView2 = this.targetScrollView;
                    if (recyclerView2 != null) {
                        MotionEvent translateEventToView2 = translateEventToView(recyclerView2, motionEvent);
                        if (translateEventToView2 != null) {
                            ViewParent parent = getParent();
                            if (parent != null) {
                                // Keeps ancestors from intercepting the rest of this gesture once
                                // the target owns it; the DOWN branch lifts this again.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            // The target never saw the initial DOWN, so synthesize one before forwarding the drag.
                            if (!this.downDispatched) {
                                long downTime = motionEvent.getDownTime();
                                // Uses the gesture's own downTime for both times so the target
                                // treats it as the start of that gesture, placed at the current
                                // point rather than at the original DOWN.
                                MotionEvent obtain = MotionEvent.obtain(downTime, downTime, 0, translateEventToView2.getX(), translateEventToView2.getY(), motionEvent.getMetaState());
                                recyclerView2.dispatchTouchEvent(obtain);
                                obtain.recycle();
                                this.downDispatched = true;
                            }
                            recyclerView2.dispatchTouchEvent(translateEventToView2);
                            translateEventToView2.recycle();
                            return true;
                        }
                    }
                }
                if (this.dragging) {
                    RecyclerView recyclerView3 = this.targetScrollView;
                    if (recyclerView3 != null) {
                        MotionEvent translateEventToView3 = translateEventToView(recyclerView3, motionEvent);
                        if (translateEventToView3 != null) {
                            recyclerView3.dispatchTouchEvent(translateEventToView3);
                            translateEventToView3.recycle();
                            return true;
                        }
                    }
                }
                return super.dispatchTouchEvent(motionEvent);
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.dragging = false;
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(false);
            }
            this.downDispatched = false;
            // Consuming the DOWN without passing it on means this view receives the rest of the
            // gesture.
            return true;
        }
    }

    public final void setTargetScrollView(RecyclerView recyclerView) {
        this.targetScrollView = recyclerView;
    }

    public ScrollThroughView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        this.touchSlop = 10;
    }

    // Copies the event with its raw screen coordinates mapped into the given view's local space.
    public final MotionEvent translateEventToView(RecyclerView recyclerView, MotionEvent motionEvent) {
        int[] iArr = new int[2];
        ViewUtils.getLocationOnScreen(this, iArr);
        int[] iArr2 = new int[2];
        ViewUtils.getLocationOnScreen(recyclerView, iArr2);
        float rawX = motionEvent.getRawX() - ((float) iArr2[0]);
        // Raw screen coordinates minus the target's screen origin: rawX 300 with the target at
        // screen x 50 gives 250. The returned event is new, and the caller must recycle it.
        return MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(), rawX, motionEvent.getRawY() - ((float) iArr2[1]), motionEvent.getMetaState());
    }
}

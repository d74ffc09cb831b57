/*
 * Base CoordinatorLayout behavior that holds a page's scroll state, slide config and last offset,
 * and broadcasts events to registered InteractBehaviorCallback objects. Subclasses say whether
 * interaction is possible and react to show and hide, and call the notify methods as drags, flings
 * and state or offset changes happen. Callbacks are kept unique and notified in the order they
 * were added. Scroll listeners sit in a separate list exposed by getScrollListeners; nothing in
 * this class calls them.
 */
package com.bytedance.ies.ugc.aweme.dito.interact;

import X.CollectionHelper;
import X.ScrollListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractInteractBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Both flags are only ever set to true, by markDispatchShow and markStartClose; this class
     * never clears them.
     */
    public boolean hasDispatchShow;
    public boolean hasStartClose;

    /**
     * Starting scroll state and slide config; expand moves the state to 7.
     */
    public int pageScrollState = 5;
    public int pageSlideConfig = 1;
    /**
     * Starts at -1, so the first updateLastOffset with any other offset notifies callbacks, while
     * a call passing -1 is dropped.
     */
    public int lastOffset = -1;
    public List<ScrollListener> scrollListeners = new ArrayList<>();

    public final boolean getHasDispatchShow() {
        return hasDispatchShow;
    }

    public final boolean getHasStartClose() {
        return hasStartClose;
    }

    public final int getLastOffset() {
        return lastOffset;
    }

    public final int getPageScrollState() {
        return pageScrollState;
    }

    public final int getPageSlideConfig() {
        return pageSlideConfig;
    }

    public final List<ScrollListener> getScrollListeners() {
        return scrollListeners;
    }

    public final void markDispatchShow() {
        this.hasDispatchShow = true;
    }

    public final void markStartClose() {
        this.hasStartClose = true;
    }

    /**
     * Returns the same field as getPageScrollState.
     */
    public final int getState() {
        return pageScrollState;
    }

    public abstract boolean canInteract();

    /**
     * Off unless a subclass overrides it.
     */
    public boolean shouldHandleFling() {
        return false;
    }

    /**
     * Zero unless a subclass reports a header offset.
     */
    public int getHeaderOffset() {
        return 0;
    }

    public abstract void onInteractShow();

    public abstract void onInteractHide();

    /**
     * Opens the page fully with its head unfolded (state 7), telling the callbacks. Behaviors that
     * move a view override this to move it there too.
     */
    public void expand() {
        setPageScrollState(7);
        notifySlideStateChanged(7);
    }

    public float flingHideFriction;

    public final float getFlingHideFriction() {
        // Zero or negative counts as unset and falls back to 0.25: 0f gives 0.25f, while 0.4f
        // stays 0.4f.
        return flingHideFriction > 0f ? flingHideFriction : 0.25f;
    }

    public final void notifyDragStart() {
        // Size is read once, then each callback gets onDragStart in the order it was added.
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            CollectionHelper.get(i, callbacks).onDragStart();
        }
    }

    public final void notifyDragEnd() {
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            CollectionHelper.get(i, callbacks).onDragEnd();
        }
    }

    public final void notifyFling() {
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            CollectionHelper.get(i, callbacks).onFling();
        }
    }

    public void setState(int state) {

    }

    public final void setFlingHideFriction(float f) {
        this.flingHideFriction = f;
    }

    public final void setLastOffset(int i) {
        this.lastOffset = i;
    }

    public final void setPageScrollState(int i) {
        this.pageScrollState = i;
    }

    public final void setPageSlideConfig(int i) {
        this.pageSlideConfig = i;
    }

    public final void addScrollListener(@NonNull ScrollListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
        scrollListeners.add(listener);
    }

    /**
     * Ordered list that every notify method walks by index; addCallback keeps its entries unique.
     */
    public final ArrayList<InteractBehaviorCallback> callbacks = new ArrayList<>();

    public final void removeCallback(@NonNull InteractBehaviorCallback callback) {
        CheckNpeV2.throwNpe1(callback, 0);
        CollectionHelper.remove(callback, callbacks);
    }

    public final void addCallback(@NonNull InteractBehaviorCallback callback) {
        CheckNpeV2.throwNpe1(callback, 0);
        // Skipping a callback already present means it is notified once per event even if added
        // twice.
        if (!CollectionHelper.contains(callback, callbacks)) {
            CollectionHelper.add(callback, callbacks);
        }
    }

    public final void notifyScrollStateChanged(int state) {
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            CollectionHelper.get(i, callbacks).onScrollStateChanged(state);
        }
    }

    public final void notifySlideStateChanged(int state) {
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            CollectionHelper.get(i, callbacks).onSlideStateChanged(state);
        }
    }

    /**
     * Passing context and attributes to the base Behavior lets this be inflated from layout XML.
     */
    public AbstractInteractBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        CheckNpeV2.throwNpe1(context, 0);
    }

    public final void notifyViewStateChanged(@NonNull View v, int pointState) {
        CheckNpeV2.throwNpe1(v, 0);
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            CollectionHelper.get(i, callbacks).onViewStateChanged(v, pointState);
        }
    }

    /**
     * Offsets equal to the stored one are dropped, so callbacks see only changes: from -1,
     * reporting 10, 10, 12 gives two onOffsetChanged calls, for 10 and 12.
     */
    public final void updateLastOffset(int offset, @NonNull View target) {
        CheckNpeV2.throwNpe1(target, 0);
        if (offset == lastOffset) {
            return;
        }
        // Stored before notifying, so a callback that reads getLastOffset sees the new value.
        lastOffset = offset;
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            CollectionHelper.get(i, callbacks).onOffsetChanged(offset, target);
        }
    }
}

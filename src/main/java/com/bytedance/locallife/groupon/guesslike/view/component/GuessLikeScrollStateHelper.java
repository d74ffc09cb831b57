/*
 * Keeps scroll position and item-exposure tracking for a GuessLikeRecyclerView. The constructor
 * wires everything only when the view is already attached to a window. In that case it builds an
 * ExposureTracker3 bound to the lifecycle owner and gives it a ScrollStateTracker and a preload
 * callback. It also registers a child-attach listener, a lifecycle observer and a scroll-strategy
 * callback, then an AttachStateListener. When the view is not attached, it registers a
 * ViewAttachListener instead and leaves exposureTracker null. saveScrollState records the first
 * visible position and that item's pixel top in firstVisiblePosition and firstItemTop.
 */
package com.bytedance.locallife.groupon.guesslike.view.component;

import common.AttachStateListener;
import common.AttachStateObserver;
import common.ChildAttachListener;
import common.ExposureTracker3;
import common.ItemVisibilityListener;
import common.PreloadCallback;
import common.RecyclerPositionUtil;
import common.ScrollCallback2;
import common.ScrollStateTracker;
import common.ScrollStrategy;
import common.ScrollTrigger;
import common.StateChangeCallback;
import common.ViewAttachListener;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeRecyclerView;
import com.bytedance.locallife.groupon.guesslike.vm.GuessLikeContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GuessLikeScrollStateHelper {
    public final GuessLikeContext context;
    public ExposureTracker3 exposureTracker;
    public boolean enabled;
    /**
     * Fixed at 5 by the constructor; nothing in this class changes it.
     */
    public final int preloadThreshold;
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    /**
     * Starts at -1, so a real adapter position (0 or more) always differs from the initial value.
     */
    public int lastPosition;
    /**
     * Pixel top of the first visible item's view, relative to the RecyclerView; 0 when that view
     * is not laid out.
     */
    public int firstItemTop;
    public final GuessLikeRecyclerView recyclerView;
    public final LifecycleOwner owner;
    /**
     * Buffer for visibility listeners; when a tracker is built, its contents are moved into the
     * tracker and the buffer is cleared.
     */
    public final List<ItemVisibilityListener> itemListeners;
    public final List<ScrollTrigger> scrollTriggers;
    public boolean isScrolling;
    public int lastScrollY;
    public int scrollDirection;

    public GuessLikeScrollStateHelper(GuessLikeRecyclerView recyclerView, GuessLikeContext context,
                                      LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe3(recyclerView, context, lifecycleOwner, 0, 0, 0);
        this.recyclerView = recyclerView;
        this.context = context;
        this.owner = lifecycleOwner;
        this.itemListeners = new ArrayList<>();
        this.scrollTriggers = new ArrayList<>();
        this.preloadThreshold = 5;
        this.enabled = true;
        this.lastPosition = -1;
        // Set up tracking right away when attached, otherwise once the view gets attached
        if (ViewCompat.isAttachedToWindow(recyclerView)) {
            // The tracker is tied to the lifecycle owner passed in, not to the host's owner used
            // for the observer further down.
            ExposureTracker3 exposureTracker2 = new ExposureTracker3(lifecycleOwner);
            for (ItemVisibilityListener itemVisibilityListener : this.itemListeners) {
                CheckNpeV2.throwNpe1(itemVisibilityListener, 0);
                ((CopyOnWriteArrayList) exposureTracker2.visibilityListeners).add(itemVisibilityListener);
            }
            // Clearing after the copy means each buffered listener is registered with only one
            // tracker.
            this.itemListeners.clear();
            this.exposureTracker = exposureTracker2;
            exposureTracker2.attach(recyclerView);
            ExposureTracker3 exposureTracker4 = this.exposureTracker;
            // The tracker was assigned just above, so this check passes on this path.
            if (exposureTracker4 != null) {
                ScrollStateTracker scrollStateTracker = new ScrollStateTracker(this.recyclerView,
                        new StateChangeCallback(this));
                CheckNpeV2.throwNpe1(scrollStateTracker, 0);
                exposureTracker4.scrollStateTracker = scrollStateTracker;
            }
            recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener(this));
            ExposureTracker3 exposureTracker5 = this.exposureTracker;
            if (exposureTracker5 != null) {
                PreloadCallback preloadCallback = new PreloadCallback(this);
                CheckNpeV2.throwNpe1(preloadCallback, 0);
                ((ArrayList) exposureTracker5.preloadCallbacks).add(preloadCallback);
            }
            // The observer is registered on the host's lifecycle from the context, which may
            // differ from the owner given to the tracker.
            this.context.host.getLifeCycleOwner().getLifecycle().addObserver(new AttachStateObserver(this));
            ScrollStrategy scrollStrategy = recyclerView.getScrollStrategy();
            if (scrollStrategy != null) {
                scrollStrategy.addScrollCallback(new ScrollCallback2(this));
            }
        } else {
            recyclerView.addOnAttachStateChangeListener(new ViewAttachListener(recyclerView, this, recyclerView));
        }
        // Not attached: drop the tracker; otherwise release it on detach
        if (!ViewCompat.isAttachedToWindow(recyclerView)) {
            ExposureTracker3 exposureTracker3 = this.exposureTracker;
            if (exposureTracker3 != null) {
                exposureTracker3.release();
            }
            this.exposureTracker = null;
            return;
        }
        recyclerView.addOnAttachStateChangeListener(new AttachStateListener(recyclerView, this));
    }

    public final void saveScrollState(RecyclerView recyclerView2) {
        // Index 0 of the returned array is taken as the first visible adapter position.
        int[] is = RecyclerPositionUtil.findVisiblePositions(recyclerView2);
        int top = 0;
        firstVisiblePosition = is[0];
        RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
        if (layoutManager != null) {
            // findViewByPosition returns null when that position has no laid-out view, and then
            // firstItemTop falls back to 0. For example, if position 3 is first and its view's top
            // is -40, the fields become 3 and -40.
            View itemView = layoutManager.findViewByPosition(firstVisiblePosition);
            if (itemView != null) {
                top = itemView.getTop();
            }
        }
        firstItemTop = top;
    }
}

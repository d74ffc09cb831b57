/*
 * Staggered-grid layout manager that can switch off predictive item animations through a config
 * flag and starts its own ContextSmoothScroller for smooth scrolls.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.view;

import X.ContextSmoothScroller;
import X.PredictiveAnimationConfig;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.o.c2feed.core.WrapStaggeredGridLayoutManager;

public final class DelegateLayoutManager extends WrapStaggeredGridLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // When the config value is true, predictive animations are turned off whatever the parent
        // class would report; otherwise the parent decides.
        if ((Boolean) PredictiveAnimationConfig.disabled.getValue()) {
            return false;
        }
        return super.supportsPredictiveItemAnimations();
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // With a null RecyclerView the scroller is built with a null context, and the target
        // position is set before the scroll starts.
        RecyclerView.SmoothScroller scroller = new ContextSmoothScroller(recyclerView != null ? recyclerView.getContext() : null);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public final boolean canScrollVertically() {
        throw null;
    }

    protected DelegateLayoutManager() {
        super(0);
    }
}

/*
 * Vertical staggered grid layout manager that stops layout, scrolling and item-update failures
 * from crashing. Each guarded call runs the base method in a try block. On failure it calls
 * DitoPageUtils.reportError with the view model, an error type, a label and the call's arguments
 * as string pairs. Item updates are also checked against the view model's model list before the
 * base class sees them.
 */
package com.bytedance.ies.ugc.aweme.dito.core;

import X.DitoPageUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.log.error.ITEM_UPDATE_ERROR;
import com.bytedance.ies.ugc.aweme.dito.log.error.LAYOUT_CHILD_ERROR;
import com.bytedance.ies.ugc.aweme.dito.log.error.NESTED_SCROLLER_ERROR;
import com.bytedance.ies.ugc.aweme.dito.log.error.SCORLL_ERROR;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DitoLayoutManager extends StaggeredGridLayoutManager {
    public final DitoViewModel viewModel;

    @Override
    public final void onScrollStateChanged(int state) {
        try {
            // Any Exception here is reported as a nested-scroller error, and the state change is
            // dropped.
            super.onScrollStateChanged(state);
        } catch (Exception e) {
            DitoPageUtils.reportError(this.viewModel, NESTED_SCROLLER_ERROR.INSTANCE, "onScrollStateChanged", MapsKt.mutableMapOf(TuplesKt.to("state", String.valueOf(state))), e, null, 16);
        }
    }

    public DitoLayoutManager(DitoViewModel ditoViewModel, int spanCount) {
        // Orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        super(spanCount, 1);
        CheckNpeV2.throwNpe1(ditoViewModel, 0);
        this.viewModel = ditoViewModel;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught here, so other exceptions still propagate.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            DitoPageUtils.reportError(this.viewModel, LAYOUT_CHILD_ERROR.INSTANCE, "onLayoutChildren", MapsKt.mutableMapOf(TuplesKt.to("state", String.valueOf(state))), e, null, 16);
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // There are two layers. The inner method reports index errors, while a
            // NullPointerException is swallowed here without a report. Both cases return 0,
            // meaning no pixels were scrolled.
            return scrollVerticallyByInternal(dy, recycler, state);
        } catch (NullPointerException unused) {
            return 0;
        }
    }

    public final int scrollVerticallyByInternal(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            DitoPageUtils.reportError(this.viewModel, SCORLL_ERROR.INSTANCE, "scrollVerticallyBy", MapsKt.mutableMapOf(TuplesKt.to("dy", String.valueOf(dy)), TuplesKt.to("itemCount", String.valueOf(getItemCount())), TuplesKt.to("state", String.valueOf(state))), e, null, 16);
            return 0;
        }
    }

    @Override
    public final void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        CheckNpeV2.throwNpe1(recyclerView, 0);
        // A start of -1, or a range past the end of the model list, is reported and skipped. With
        // 10 models, start 8 and count 3 reach 11, which is more than 10, so the base update never
        // runs.
        if (positionStart == -1 || positionStart + itemCount > DitoPageUtils.getModelList(this.viewModel).size()) {
            DitoPageUtils.reportError(this.viewModel, ITEM_UPDATE_ERROR.INSTANCE, StringBuilderCache.release(StringBuilderCache.get().append("positionStart = ").append(positionStart).append(" --- itemCount = ").append(itemCount)), MapsKt.mutableMapOf(TuplesKt.to("positionStart", String.valueOf(positionStart)), TuplesKt.to("itemCount", String.valueOf(itemCount))), null, null, 24);
            return;
        }
        try {
            // A range that passes the check can still fail inside the base class, and that failure
            // is reported with the exception attached.
            super.onItemsUpdated(recyclerView, positionStart, itemCount, payload);
        } catch (Exception e) {
            DitoPageUtils.reportError(this.viewModel, ITEM_UPDATE_ERROR.INSTANCE, StringBuilderCache.release(StringBuilderCache.get().append("positionStart = ").append(positionStart).append(" --- itemCount = ").append(itemCount)), MapsKt.mutableMapOf(TuplesKt.to("positionStart", String.valueOf(positionStart)), TuplesKt.to("itemCount", String.valueOf(itemCount))), e, null, 16);
        }
    }
}

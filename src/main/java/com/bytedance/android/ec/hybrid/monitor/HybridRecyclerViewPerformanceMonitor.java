/*
 * Scroll listener that hands each scroll state change to a ScrollStateRunnable, run through
 * runSafely. It keeps monitor data built from the constructor's string and JSON object and creates
 * a scroll state handler lazily, passing it this monitor.
 */
package com.bytedance.android.ec.hybrid.monitor;

import X.RecyclerViewScrollData;
import X.ScrollStateRunnable;
import X.ScrollStateHandlerInit;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.ec.hybrid.utils.ECHybridSafetyExtensionsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

public final class HybridRecyclerViewPerformanceMonitor extends RecyclerView.OnScrollListener {
    public final Lazy scrollStateHandler$delegate;
    public boolean hasScrolled;
    public final RecyclerViewScrollData monitorData;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        CheckNpeV2.throwNpe1(recyclerView, 0);
        // The runnable captures this monitor, the view and the new state, for example 0 for
        // SCROLL_STATE_IDLE.
        ECHybridSafetyExtensionsKt.runSafely(new ScrollStateRunnable(this, recyclerView, i));
    }

    public HybridRecyclerViewPerformanceMonitor(String str, JSONObject jSONObject) {
        CheckNpeV2.throwNpe2(str, jSONObject, 0, 0);
        // monitorData is set before the lazy is created, and the lazy's initializer runs only
        // later, on first access.
        this.monitorData = new RecyclerViewScrollData(str, jSONObject);
        this.scrollStateHandler$delegate = LazyKt.lazy(new ScrollStateHandlerInit(this));
    }

    // Lets outside code reach the superclass implementation of onScrollStateChanged.
    public static final void callSuperOnScrollStateChanged(HybridRecyclerViewPerformanceMonitor monitor, RecyclerView view, int i) {
        monitor.super$onScrollStateChanged(view, i);
    }

    /**
     * Private, yet reachable from the static helper because both belong to this class.
     */
    private void super$onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }
}

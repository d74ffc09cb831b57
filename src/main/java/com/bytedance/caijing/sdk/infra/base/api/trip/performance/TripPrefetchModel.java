/*
 * Trip prefetch request: a fixed schema, a task list and an optional pre-render model that stays
 * null until set.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.performance;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class TripPrefetchModel {
    public AMapPreRenderModel aMapPreRenderModel;
    public List<? extends PrefetchTask> prefetchTask;
    public final String tripSchema;

    public final AMapPreRenderModel getAMapPreRenderModel() {
        return this.aMapPreRenderModel;
    }

    /**
     * The cast only retypes the list; the default from listOf is read-only, so do not add through
     * it.
     */
    public final List<PrefetchTask> getPrefetchTask() {
        return (List<PrefetchTask>) this.prefetchTask;
    }

    public final String getTripSchema() {
        return this.tripSchema;
    }

    public final void setAMapPreRenderModel(AMapPreRenderModel model) {
        this.aMapPreRenderModel = model;
    }

    public final void setPrefetchTask(List<? extends PrefetchTask> list) {
        CheckNpeV2.throwNpe1(list, 0);
        this.prefetchTask = list;
    }

    public TripPrefetchModel(String tripSchema) {
        this.tripSchema = tripSchema;
        // Starts with a single NONE task rather than an empty list.
        this.prefetchTask = CollectionsKt.listOf(PrefetchTask.NONE);
    }
}

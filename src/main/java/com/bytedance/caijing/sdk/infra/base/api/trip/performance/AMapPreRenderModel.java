/*
 * Holds a fixed pre-render schema and two mutable timing values, read and written through plain
 * accessors.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.performance;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.text.StringsKt;

public final class AMapPreRenderModel {
    /**
     * Defaults to 60000 until setCacheTime replaces it; leftCacheTimeShouldReRender instead
     * defaults to 0.
     */
    public long cacheTime = 60000;
    public long leftCacheTimeShouldReRender;
    public final String preRenderSchema;

    public final long getCacheTime() {
        return this.cacheTime;
    }

    public final long getLeftCacheTimeShouldReRender() {
        return this.leftCacheTimeShouldReRender;
    }

    public final String getPreRenderSchema() {
        return this.preRenderSchema;
    }

    /**
     * Blank means empty or whitespace-only, so a schema of "  " is invalid while "a" is valid.
     */
    public final boolean isValid() {
        return !StringsKt.isBlank(this.preRenderSchema);
    }

    public final void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public final void setLeftCacheTimeShouldReRender(long leftCacheTime) {
        this.leftCacheTimeShouldReRender = leftCacheTime;
    }

    public AMapPreRenderModel(String preRenderSchema) {
        CheckNpeV2.throwNpe1(preRenderSchema, 0);
        this.preRenderSchema = preRenderSchema;
    }
}

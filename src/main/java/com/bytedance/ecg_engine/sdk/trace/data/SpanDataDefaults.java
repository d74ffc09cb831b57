/*
 * Static helpers that derive SpanData values from other getters: the scope info from the
 * instrumentation scope, and the ids from the span contexts.
 */
package com.bytedance.ecg_engine.sdk.trace.data;

import X.InstrumentationScope;
import X.InstrumentationScopeInfo;
import X.InstrumentationScopeInfos;
import X.SpanContextImpl;

public final class SpanDataDefaults {
    public static InstrumentationScopeInfo getInstrumentationScopeInfo(SpanData spanData) {
        InstrumentationScope instrumentationScope = spanData.getInstrumentationScope();
        return InstrumentationScopeInfos.create(instrumentationScope);
    }

    public static String getParentSpanId(SpanData spanData) {
        // The parent context must be a SpanContextImpl; any other type throws ClassCastException,
        // and a null parent throws NullPointerException.
        return ((SpanContextImpl) spanData.getParentSpanContext()).spanId;
    }

    public static String getSpanId(SpanData spanData) {
        return ((SpanContextImpl) spanData.getSpanContext()).spanId;
    }

    public static String getTraceId(SpanData spanData) {
        return ((SpanContextImpl) spanData.getSpanContext()).traceId;
    }
}

/*
 * A read-only view of one trace span. It exposes the span's identity (trace id, span id, parent
 * context), its start and end times in epoch nanoseconds, and its name, kind and status. It also
 * gives its attributes, events and links, with counts of attributes and links that were dropped.
 */
package com.bytedance.ecg_engine.sdk.trace.data;

import X.Attributes;
import X.InstrumentationScope;
import X.InstrumentationScopeInfo;
import X.SpanContext;
import X.SpanEvent;
import X.SpanKind;
import X.SpanLink;
import X.SpanStatus;

import com.bytedance.ecg_engine.sdk.resources.Resource;

import java.util.List;

public interface SpanData {
    Attributes getAttributes();

    int getDroppedAttributesCount();

    int getDroppedLinksCount();

    /**
     * The span's duration is getEndEpochNanos minus getStartEpochNanos.
     */
    long getEndEpochNanos();

    List<SpanEvent> getEvents();

    InstrumentationScope getInstrumentationScope();

    InstrumentationScopeInfo getInstrumentationScopeInfo();

    List<SpanLink> getLinks();

    String getName();

    SpanKind getKind();

    SpanContext getParentSpanContext();

    Resource getResource();

    String getSpanId();

    SpanContext getSpanContext();

    long getStartEpochNanos();

    SpanStatus getStatus();

    String getTraceId();

    int getTraceFlags();
}

package com.ss.android.ugc.aweme.metrics;

/** A metrics event of any name: its params are set by the caller. */
public class CommonMetricsEvent extends BaseMetricsEvent<CommonMetricsEvent> {
    public CommonMetricsEvent(String event) {
        super(event);
    }
}

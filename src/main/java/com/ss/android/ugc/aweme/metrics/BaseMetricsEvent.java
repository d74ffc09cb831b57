package com.ss.android.ugc.aweme.metrics;

import com.ss.android.ugc.aweme.common.MobClickHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event by its name and string params. post() lets the event add its params
 * (appendEventParams, then appendExtraParams) and sends it as a v3 event.
 */
public abstract class BaseMetricsEvent<T extends BaseMetricsEvent<T>> {
    public final String event;
    public final Map<String, String> params = new HashMap<>();

    protected BaseMetricsEvent(String event) {
        this.event = event;
    }

    /** Adds the event's own params; nothing by default. */
    protected void appendEventParams() {
    }

    /** Adds params beyond the event's own; nothing by default. */
    protected void appendExtraParams() {
    }

    /** Sets key to value; a null value is sent as "". */
    @SuppressWarnings("unchecked")
    public T appendParam(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (T) this;
    }

    /** Sets every entry of map, by its text. */
    @SuppressWarnings("unchecked")
    public T appendParams(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                appendParam(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return (T) this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void post() {
        appendEventParams();
        appendExtraParams();
        MobClickHelper.onEventV3(event, params);
    }
}

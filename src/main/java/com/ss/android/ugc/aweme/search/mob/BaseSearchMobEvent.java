package com.ss.android.ugc.aweme.search.mob;

import com.ss.android.ugc.aweme.common.MobClickHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A search event for AppLog: its name and the search's parameters (enter_from, log_pb, event_type,
 * request id, query, impr_id and any other), sent by post(). A null value leaves its parameter out.
 * A statistics event is marked with is_statistics = 1.
 */
public class BaseSearchMobEvent<T extends BaseSearchMobEvent<T>> {
    public final String eventName;
    public boolean isStatistics;
    private final Map<String, String> params = new LinkedHashMap<>();

    public BaseSearchMobEvent(String eventName) {
        this.eventName = eventName;
    }

    @SuppressWarnings("unchecked")
    public T setParam(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return (T) this;
    }

    public T setEnterFrom(String enterFrom) {
        return setParam("enter_from", enterFrom);
    }

    public T setLogPb(String logPb) {
        return setParam("log_pb", logPb);
    }

    public T setEventType(String eventType) {
        return setParam("event_type", eventType);
    }

    public T setRequestId(String requestId) {
        return setParam("request_id", requestId);
    }

    public T setQuery(String query) {
        return setParam("query", query);
    }

    public T setImprId(String imprId) {
        return setParam("impr_id", imprId);
    }

    public void post() {
        Map<String, String> sent = new LinkedHashMap<>(params);
        if (isStatistics) {
            sent.put("is_statistics", "1");
        }
        MobClickHelper.onEventV3(eventName, sent);
    }
}

package com.ss.android.ugc.aweme.awemeservice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The request id and list index that each feed item came with, by a key its list makes (aid plus page). */
public final class RequestIdService {
    private static final RequestIdService INSTANCE = new RequestIdService();

    private final Map<String, String> requestIds = new ConcurrentHashMap<>();
    private final Map<String, Integer> indexes = new ConcurrentHashMap<>();

    public static RequestIdService getInstance() {
        return INSTANCE;
    }

    public void setRequestIdAndIndex(String key, String requestId, int index) {
        if (key == null) {
            return;
        }
        if (requestId != null) {
            requestIds.put(key, requestId);
        }
        indexes.put(key, index);
    }
}

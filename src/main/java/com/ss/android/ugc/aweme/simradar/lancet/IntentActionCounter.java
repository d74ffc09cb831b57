package com.ss.android.ugc.aweme.simradar.lancet;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts the intent actions that the app's receivers get, for one system the privacy radar watches. */
final class IntentActionCounter {
    private final Map<String, AtomicInteger> actions = new ConcurrentHashMap<>();

    void record(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        actions.computeIfAbsent(intent.getAction(), k -> new AtomicInteger()).incrementAndGet();
    }

    int count(String action) {
        AtomicInteger n = actions.get(action);
        return n == null ? 0 : n.get();
    }
}

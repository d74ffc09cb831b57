package com.ss.android.ugc.aweme.simradar.lancet;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The privacy radar's hook on broadcast receivers of the audio system: it counts the
 * intent actions that the app's receivers get, so that unexpected system broadcasts can be reported.
 */
public final class AudioManagerLancet {
    private static final Map<String, AtomicInteger> ACTIONS = new ConcurrentHashMap<>();

    private AudioManagerLancet() {
    }

    public static void checkIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        ACTIONS.computeIfAbsent(intent.getAction(), k -> new AtomicInteger()).incrementAndGet();
    }

    public static void inspectIntent(Intent intent) {
        checkIntent(intent);
    }

    /** How often receivers got the action. */
    public static int count(String action) {
        AtomicInteger n = ACTIONS.get(action);
        return n == null ? 0 : n.get();
    }
}

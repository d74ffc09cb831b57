package com.ss.android.ugc.aweme.o.c2feed.core.diff;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The payload of one changed C2 feed item: the parts of the card to rebind, or the whole card.
 * A new payload names no part, so the holder keeps what it shows.
 */
public final class C2FeedPayloads {
    private final boolean fullRebind;
    private final Set<String> parts = new LinkedHashSet<>();

    public C2FeedPayloads() {
        this(false);
    }

    private C2FeedPayloads(boolean fullRebind) {
        this.fullRebind = fullRebind;
    }

    public static C2FeedPayloads full() {
        return new C2FeedPayloads(true);
    }

    public C2FeedPayloads add(String part) {
        parts.add(part);
        return this;
    }

    public boolean isFullRebind() {
        return fullRebind;
    }

    public Set<String> getParts() {
        return parts;
    }
}

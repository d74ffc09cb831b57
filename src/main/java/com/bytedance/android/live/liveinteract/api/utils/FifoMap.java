/*
 * Bounds a LinkedHashMap to capacity entries with least-recently-accessed eviction. The entries
 * are kept in access order, and removeEldestEntry drops the head entry after an insert pushes the
 * size past capacity.
 */
package com.bytedance.android.live.liveinteract.api.utils;

import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FifoMap<K, V> extends LinkedHashMap<K, V> {
    public final int capacity;

    public FifoMap(int capacity) {
        // The true argument selects access order, so get also moves an entry to the tail. With
        // capacity 2, put a, put b, get a, then put c evicts b, not a.
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    public final Set<K> keySet() {
        return super.keySet();
    }

    @Override
    public final int size() {
        return super.size();
    }

    @Override
    public final Collection<V> values() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // When the flag is off, the access hooks are skipped. In either case the superclass's
        // entry set is returned.
        if (!RigContainerDetectorLancet.enabled) {
            return super.entrySet();
        }
        RigContainerDetectorLancet.checkAccess(this, "entrySet");
        RigContainerDetectorLancet.recordAccess(this, "entrySet");
        return super.entrySet();
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry<K, V> entry) {
        return super.size() > this.capacity;
    }
}

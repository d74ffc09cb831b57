/*
 * Keeps a size-bounded key-value cache: a ConcurrentHashMap holds the entries and a
 * ConcurrentLinkedQueue records keys in first-insertion order. put trims the map before inserting,
 * either by clearing both structures or by removing the key polled from the queue head. get reads
 * the map only and never changes the queue order.
 */
package com.bytedance.android.live.liveinteract.api.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class FIFOConcurrentMap<K, V> {
    public final boolean clearCacheOptimize;
    public final Map<K, V> map;
    public final int maxSize;
    public final ConcurrentLinkedQueue<K> queue;

    public final V get(K k) {
        return map.get(k);
    }

    public FIFOConcurrentMap(int maxSize, boolean clearCacheOptimize) {
        this.maxSize = maxSize;
        this.clearCacheOptimize = clearCacheOptimize;
        this.map = new ConcurrentHashMap(maxSize, 0.9f);
        this.queue = new ConcurrentLinkedQueue();
    }

    /**
     * With maxSize 10 the trim runs once size reaches 8. In evicting mode, each new key drops one
     * old key, so the map stays at 8. In clearing mode, the ninth distinct put empties everything
     * and leaves a single entry.
     */
    public final void put(K k, V v) {
        // A null key or null value makes put do nothing.
        if (k != null && v != null) {
            // Once 80% full, either drop everything or evict the oldest key
            if (map.size() >= maxSize * 0.8f) {
                if (this.clearCacheOptimize) {
                    this.queue.clear();
                    this.map.clear();
                } else {
                    Object poll = this.queue.poll();
                    if (poll != null) {
                        this.map.remove(poll);
                    }
                }
            }
            // A key is queued only on its first put, so a re-put keeps its original position.
            if (this.map.put(k, v) == null) {
                this.queue.add(k);
            }
        }
    }
}

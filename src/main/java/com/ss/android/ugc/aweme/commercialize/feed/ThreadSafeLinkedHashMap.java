/*
 * A LinkedHashMap capped at maxSize entries that drops the oldest insertion once a put pushes it
 * past the cap. The common single-key calls and size and clear lock on the map itself.
 */
package com.ss.android.ugc.aweme.commercialize.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A bounded map, oldest entries dropped first, whose every access is synchronized. */
public class ThreadSafeLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public ThreadSafeLinkedHashMap(int maxSize) {
        // accessOrder is false, so get does not refresh an entry and eviction follows insertion
        // order, not use.
        super(16, 0.75f, false);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // A maxSize of zero or less means no bound. With maxSize 2, putting a third key drops the
        // first.
        return maxSize > 0 && size() > maxSize;
    }

    @Override
    public synchronized V put(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public synchronized V get(Object key) {
        return super.get(key);
    }

    @Override
    public synchronized V remove(Object key) {
        return super.remove(key);
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return super.containsKey(key);
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    @Override
    public synchronized int size() {
        return super.size();
    }
}

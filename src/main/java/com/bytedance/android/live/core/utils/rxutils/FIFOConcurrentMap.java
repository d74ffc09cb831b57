/*
 * Bounded concurrent cache that keeps keys in first-insertion order and, once the map holds 80% of
 * maxSize, either evicts the oldest key or clears everything before each insert.
 */
package com.bytedance.android.live.core.utils.rxutils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class FIFOConcurrentMap<K, V> {
  public final int maxSize;

  public final boolean clearCacheOptimize;

  public final Map<K, V> map;

  public final ConcurrentLinkedQueue<K> queue;

  /**
   * @param clearCacheOptimize If this parameter is set to true, clear all the caches at once when
   * the max size is approached.
   */
  public FIFOConcurrentMap(int maxSize, boolean clearCacheOptimize) {
    this.maxSize = maxSize;
    this.clearCacheOptimize = clearCacheOptimize;
    this.map = new ConcurrentHashMap<K, V>(maxSize, 0.9f);
    queue = new ConcurrentLinkedQueue<K>();
  }

  public final void put(K key, V value) {
    K k = key;

    if (k == null) {
      return;
    }
    K oldestElement;
    Map<K, V> m = map;
    // With maxSize 10 the threshold is 8.0, so a put into a map that already holds 8 entries
    // triggers eviction first.
    if(m.size()<maxSize*0.8f)
    {
      // Only newly added keys join the queue; overwriting a key keeps its original place in line.
      if (m.put(k, value) == null) {
        queue.add(k);
      }
      return;
    }
    if (clearCacheOptimize) {
      queue.clear();
      m.clear();
    } else {
      ConcurrentLinkedQueue<K> q = queue;
      oldestElement = q.poll();
      if(oldestElement != null)
        m.remove(oldestElement);
    }
    if (m.put(k, value) == null) {
      queue.add(k);
    }
  }

  public final V getValue(K key) {
    return map.get(key);
  }
}

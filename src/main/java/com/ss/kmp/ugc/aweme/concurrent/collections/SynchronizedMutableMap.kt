/*
 * A mutable map that keeps its entries in a private HashMap and runs every operation while holding
 * one private lock object, so each single call is atomic with respect to the others. The entries,
 * keys and values views are built from the underlying views together with that same lock. A
 * sequence of calls, such as containsKey followed by put, is not atomic as a whole.
 */
package com.ss.kmp.ugc.aweme.concurrent.collections

import X.SynchronizedCollection
import X.SynchronizedSet

class SynchronizedMutableMap<K, V> : MutableMap<K, V> {
    /**
     * Only ever read or changed inside synchronized(lock).
     */
    private val delegate: MutableMap<K, V> = HashMap()
    /**
     * A private monitor object rather than the map itself, so outside code that synchronizes on
     * the map instance cannot block these calls.
     */
    private val lock = Any()

    override fun clear() {
        synchronized(lock) { delegate.clear() }
    }

    override fun isEmpty(): Boolean {
        synchronized(lock) { return delegate.isEmpty() }
    }

    override val size: Int
        get() {
            synchronized(lock) {
                return delegate.size
            }
        }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            synchronized(lock) {
                // The wrapper receives the map's own lock object, not a new one.
                return SynchronizedSet(delegate.entries, lock)
            }
        }
    override val keys: MutableSet<K>
        get() {
            synchronized(lock) {
                return SynchronizedSet(delegate.keys, lock)
            }
        }
    override val values: MutableCollection<V>
        get() {
            synchronized(lock) {
                return SynchronizedCollection(delegate.values, lock)
            }
        }

    override fun containsKey(key: K): Boolean {
        synchronized(lock) {
            return delegate.containsKey(key)
        }
    }

    override fun containsValue(value: V): Boolean {
        synchronized(lock) {
            return delegate.containsValue(value)
        }
    }

    override fun get(key: K): V? {
        synchronized(lock) {
            return delegate[key]
        }
    }

    override fun remove(key: K): V? {
        synchronized(lock) {
            return delegate.remove(key)
        }
    }

    override fun putAll(from: Map<out K, V>) {
        synchronized(lock) {
            delegate.putAll(from)
        }
    }

    override fun put(key: K, value: V): V? {
        synchronized(lock) {
            return delegate.put(key, value)
        }
    }
}

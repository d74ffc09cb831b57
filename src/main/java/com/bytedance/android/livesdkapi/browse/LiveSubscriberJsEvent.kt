/*
 * Holds an event name and an optional parameter map, and compares and hashes events by both
 * fields.
 */
package com.bytedance.android.livesdkapi.browse

class LiveSubscriberJsEvent(val eventName: String, val params: Map<String, Any?>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveSubscriberJsEvent) return false

        if (eventName != other.eventName) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        // A null map adds 0 to the hash, the same as an empty map, though the two are not equal.
        return eventName.hashCode() * 31 + (params?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LiveSubscriberJsEvent(eventName=$eventName, params=$params)"
    }
}

package com.bytedance.event.tag.core

import com.ss.android.ugc.aweme.common.MobClickHelper

/**
 * One tracking event by name, with the param groups added to it ([EventTag.Params]); [report] logs
 * it with their params, later groups over earlier ones.
 */
class EventTag(val name: String) {
    /** A group of an event's params. */
    interface Params {
        fun params(): Map<String, String>
    }

    private val groups = ArrayList<Params>()

    fun add(params: Params): EventTag {
        groups.add(params)
        return this
    }

    fun report() {
        val all = LinkedHashMap<String, String>()
        groups.forEach { all.putAll(it.params()) }
        MobClickHelper.onEventV3(name, all)
    }
}

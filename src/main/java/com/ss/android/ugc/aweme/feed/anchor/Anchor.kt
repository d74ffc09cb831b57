/*
 * Base for anchors that hold an int value and a priority. Anchors compare by priority only, which
 * defaults to Int.MIN_VALUE so unprioritized anchors sort first.
 */
package com.ss.android.ugc.aweme.feed.anchor

import com.bytedance.memoryx.StringBuilderCache

abstract class Anchor(val value: Int, val priority: Int = Int.MIN_VALUE) : Comparable<Anchor> {
    final override fun toString(): String = StringBuilderCache.release(
        StringBuilderCache.get().append('[').append(javaClass.simpleName).append("]: value = ")
            .append(value).append(", priority = ").append(priority)
    )

    final override fun compareTo(other: Anchor) = priority.compareTo(other.priority)
}

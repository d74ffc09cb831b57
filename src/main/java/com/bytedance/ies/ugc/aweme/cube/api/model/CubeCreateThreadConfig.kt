/*
 * Holds the PrefetchThreadMode for creating and for loading, both defaulting to ON_CALLER_THREAD.
 * equals, hashCode and toString all read getThreadStrategies, so any field left out of that array
 * is ignored by all three.
 */
package com.bytedance.ies.ugc.aweme.cube.api.model

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects
import threading.PrefetchThreadMode

@Deprecated("use CubeConfig instead")
data class CubeCreateThreadConfig(
    var createThreadStrategy: PrefetchThreadMode = PrefetchThreadMode.ON_CALLER_THREAD,
    var loadThreadStrategy: PrefetchThreadMode = PrefetchThreadMode.ON_CALLER_THREAD,
) {
    // Values compared, hashed and printed by equals, hashCode and toString.
    fun getThreadStrategies(): Array<Any> {
        return arrayOf(createThreadStrategy, loadThreadStrategy)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CubeCreateThreadConfig) return false
        return CheckNpe.checkEqual(other.getThreadStrategies(), getThreadStrategies())
    }

    override fun hashCode(): Int {
        // Objects.hash over the spread array mixes both modes in order, so swapping the two values
        // changes the hash.
        return Objects.hash(*getThreadStrategies())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("CubeCreateThreadConfig:%s,%s", *getThreadStrategies())
    }
}

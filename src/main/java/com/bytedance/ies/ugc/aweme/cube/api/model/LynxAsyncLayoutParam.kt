/*
 * Holds a safe-point flag, default true, and a thread strategy stored as the Int id of a
 * ThreadStrategyForRendering, default MULTI_THREADS. equals, hashCode and toString all work from
 * getLayoutValues, so both values must stay in that array.
 */
package com.bytedance.ies.ugc.aweme.cube.api.model

import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

@Deprecated("use CubeConfig instead")
data class LynxAsyncLayoutParam(
    var presetSafePoint: Boolean = true,
    var threadStrategy: Int = ThreadStrategyForRendering.MULTI_THREADS.id()
) {
    // Values compared, hashed and printed by equals, hashCode and toString.
    fun getLayoutValues(): Array<Any> {
        // The Boolean and Int are boxed into an Array<Any>, and their order fixes the hash and the
        // toString slots.
        return arrayOf(presetSafePoint, threadStrategy)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LynxAsyncLayoutParam) return false
        return CheckNpe.checkEqual(other.getLayoutValues(), getLayoutValues())
    }

    override fun hashCode(): Int {
        return Objects.hash(*getLayoutValues())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("LynxAsyncLayoutParam:%s,%s", *getLayoutValues())
    }
}

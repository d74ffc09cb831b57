package com.bytedance.ies.ugc.aweme.cube.api.config

import android.os.SystemClock
import java.util.UUID

/**
 * With the default timestamp and uuid, two keys with the same keyId are never equal.
 */
@Deprecated(message = "use CubeConfig instead")
data class CubeCacheKey(
    val keyId: String,
    val timestamp: Long = SystemClock.elapsedRealtimeNanos(),
    val uuid: UUID = UUID.randomUUID()
) {
    override fun toString(): String {
        return "CubeCacheKey(keyId='$keyId', timestamp=$timestamp, uuid=$uuid)"
    }
}

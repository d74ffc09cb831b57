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
    /**
     * The form Java callers use to leave values at their defaults: bit 2 of [defaults] takes the
     * default timestamp, bit 4 (or a null [uuid]) a random uuid.
     */
    constructor(keyId: String, timestamp: Long, uuid: UUID?, defaults: Int, marker: Any?) : this(
        keyId,
        if (defaults and 2 != 0) SystemClock.elapsedRealtimeNanos() else timestamp,
        if (defaults and 4 != 0 || uuid == null) UUID.randomUUID() else uuid
    )

    override fun toString(): String {
        return "CubeCacheKey(keyId='$keyId', timestamp=$timestamp, uuid=$uuid)"
    }
}

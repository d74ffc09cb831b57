/*
 * Holds a tracking event name and two string maps of parameters, bound to JSON keys by Gson, with
 * value equality and hashing over all three.
 */
package com.bytedance.android.ec.model.live

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

/**
 * trackName and trackParams are var, so reassigning them after the object is stored in a hashed
 * collection changes its hash and can make it impossible to find.
 */
class TrackInfo(
        @SerializedName("track_event")
        var trackName: String? = null, // 埋点的名字
        @SerializedName("track_params")
        var trackParams: Map<String, String>? = null, // 埋点的参数
        @SerializedName("bcm_track_params")
        val bcmTrackParams: Map<String, String>? = null, // BCM埋点参数
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackInfo) return false

        if (trackName != other.trackName) return false
        if (trackParams != other.trackParams) return false
        if (bcmTrackParams != other.bcmTrackParams) return false

        return true
    }

    /**
     * Null fields add 0. A map hashes as the sum of its entry hashes, so the order of its entries
     * does not matter.
     */
    override fun hashCode(): Int {
        var result = trackName?.hashCode() ?: 0
        result = 31 * result + (trackParams?.hashCode() ?: 0)
        result = 31 * result + (bcmTrackParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().append("TrackInfo(trackName=").append(trackName)
                .append(", trackParams=").append(trackParams).append(", bcmTrackParams=").append(bcmTrackParams).append(')'))
    }
}

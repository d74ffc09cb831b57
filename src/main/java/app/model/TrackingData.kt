/*
 * Permission-scene data registered under the id "tracking". It holds two mutable Gson-mapped
 * status strings and compares them by value.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.privacy.service.permission.PermissionSceneData

@PermissionScene(id = "tracking")
class TrackingData : PermissionSceneData() {
    @SerializedName("extra_track_status")
    var extraTrackStatus: String? = null

    @SerializedName("track_status")
    var trackStatus: String? = null

    /**
     * Both statuses must match, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            !is TrackingData -> false
            else -> extraTrackStatus == other.extraTrackStatus &&
                    trackStatus == other.trackStatus
        }
    }

    /**
     * Null counts as 0. For example, extraTrackStatus null and trackStatus "a" give 31*0 + 97 =
     * 97.
     */
    override fun hashCode(): Int {
        var result = extraTrackStatus?.hashCode() ?: 0
        result = 31 * result + (trackStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Borrows a builder from StringBuilderCache, fills it, and hands it to release, whose result
     * is the returned string.
     */
    override fun toString(): String = StringBuilderCache.release(with(StringBuilderCache.get()) {
        append("TrackingData(extrackStatus=")
        append(extraTrackStatus)
        append(", defaultBizTrackStatus=")
        append(trackStatus)
        append(')')
    })
}

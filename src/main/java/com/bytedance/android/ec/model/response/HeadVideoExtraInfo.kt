/*
 * Carries a nullable integer video type and two nullable string-keyed metadata maps read by Gson,
 * with equals, hashCode and toString covering all three.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName

class HeadVideoExtraInfo(
    @SerializedName("video_type")
    val videoType: Int? = null,
    @SerializedName("track_meta")
    val trackMeta: Map<String, Any?>? = null,
    @SerializedName("float_track_meta")
    val floatTrackMeta: Map<String, Any?>? = null
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadVideoExtraInfo) return false

        if (videoType != other.videoType) return false
        // Map equality compares entries by key and value, so maps holding the same entries in a
        // different order still match.
        if (trackMeta != other.trackMeta) return false
        if (floatTrackMeta != other.floatTrackMeta) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int seeds the hash directly; e.g. videoType 2 with both maps null gives
        // (31*2+0)*31+0 = 1922.
        var result = videoType ?: 0
        result = 31 * result + (trackMeta?.hashCode() ?: 0)
        result = 31 * result + (floatTrackMeta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeadVideoExtraInfo(videoType=$videoType, trackMeta=$trackMeta, floatTrackMeta=$floatTrackMeta)"
    }


}

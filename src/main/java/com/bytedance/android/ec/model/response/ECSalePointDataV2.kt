/*
 * Holds styled title segments and tracking entries parsed by Gson, with value equality over both
 * lists and a method that joins the titles into plain text.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName

class ECSalePointDataV2() {

    @SerializedName("titles")
    val titles: List<ECSalePointTitle>? = null
    @SerializedName("track_events")
    val trackEvents: List<TrackInfo>? = null

    /**
     * Joins each title's content with the default ", " separator, treating null content as empty;
     * e.g. contents "A", null, "B" give "A, , B", and null titles give "".
     */
    fun getContentDescription(): String {
        return titles?.joinToString { it.content.orEmpty() } ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECSalePointDataV2) return false

        if (titles != other.titles) return false
        if (trackEvents != other.trackEvents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titles?.hashCode() ?: 0
        result = 31 * result + (trackEvents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ECSalePointDataV2(titles=$titles, trackEvents=$trackEvents)"
    }


}

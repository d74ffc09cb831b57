/*
 * Describes one carousel entry: a numeric type, a float window detail and string event parameters.
 * The read-only fields have no constructor, so their values can only arrive through reflective
 * deserialization. Equality and hashing cover all three fields.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarouselDetailInfo : Serializable {
    @SerializedName("type")
    val type: Int? = null

    @SerializedName("detail_info")
    val detailInfo: ECFloatWindowDetailInfo? = null

    @SerializedName("event_param")
    val eventParams: Map<String, String>? = null

    override fun toString(): String {
        return "CarouselDetailInfo(type=$type, detailInfo=$detailInfo, eventParams=$eventParams)"
    }

    override fun hashCode(): Int {
        // The type is the starting hash, or 0 when null. For example, type 2 with the other two
        // fields null gives 31*2 = 62, then 31*62 = 1922.
        var result = type ?: 0
        result = 31 * result + (detailInfo?.hashCode() ?: 0)
        result = 31 * result + (eventParams?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselDetailInfo) return false

        if (type != other.type) return false
        if (detailInfo != other.detailInfo) return false
        if (eventParams != other.eventParams) return false

        return true
    }
}

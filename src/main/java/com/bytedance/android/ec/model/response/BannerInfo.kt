/*
 * Holds a banner's background image URL and its left and right lists of customized elements, read
 * by Gson from snake_case keys. Equality and hashing are written out by hand over all three
 * fields, so two banners match only when each field matches, with null equal to null.
 */
package com.bytedance.android.ec.model.response

import com.bytedance.android.ec.model.live.ECCustomizedElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BannerInfo(
    @SerializedName("bg_image_url")
    val bgImageUrl: String? = null,
    @SerializedName("left_content")
    val leftContent: List<ECCustomizedElement>? = null,
    @SerializedName("right_content")
    val rightContent: List<ECCustomizedElement>? = null
) : Serializable {
    override fun toString(): String {
        return "BannerInfo(bgImageUrl=$bgImageUrl, leftContent=$leftContent, rightContent=$rightContent)"
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a banner with all fields null hashes to 0.
        var result = bgImageUrl?.hashCode() ?: 0
        result = 31 * result + (leftContent?.hashCode() ?: 0)
        result = 31 * result + (rightContent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerInfo) return false

        if (bgImageUrl != other.bgImageUrl) return false
        if (leftContent != other.leftContent) return false
        if (rightContent != other.rightContent) return false

        return true
    }
}

/*
 * A single title segment with text content and a color string, compared and hashed by both fields
 * so that lists of titles compare by value.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName

class ECSalePointTitle {
    @SerializedName("content")
    val content: String? = null
    @SerializedName("color")
    val color: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECSalePointTitle) return false

        if (content != other.content) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Combines the two nullable fields with the 31-multiplier scheme, null counting as 0, in line
     * with the fields equals checks.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ECSalePointTitle(content=$content, color=$color)"
    }


}

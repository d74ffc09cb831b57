/*
 * Wraps a Gson-parsed set of strings from thumb_extra_support. As a HashSet it drops duplicates,
 * equality ignores order, and a missing set hashes to 0.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

class SupportTemplates {
    @SerializedName("thumb_extra_support")
    val thumbExtraSupport: HashSet<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportTemplates) return false

        if (thumbExtraSupport != other.thumbExtraSupport) return false

        return true
    }

    override fun hashCode(): Int {
        return thumbExtraSupport?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SupportTemplates(thumbExtraSupport=$thumbExtraSupport)"
    }
}

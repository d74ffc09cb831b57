/*
 * Serializable holder of two optional page-name arrays, filled by Gson from exempt_pages and
 * can_show_pages, that compares, hashes and prints the arrays by content rather than by reference.
 */
package com.ss.android.ugc.aweme.innerpush.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Arrays

class InnerPushExemptInfo(
        @SerializedName("exempt_pages")
        val exemptPages: Array<String>? = null,
        @SerializedName("can_show_pages")
        val canShowPages: Array<String>? = null) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InnerPushExemptInfo) return false

        val info = other as InnerPushExemptInfo?

        // Arrays are compared by content
        if (!exemptPages.contentEquals(info!!.exemptPages)) {
            return false
        }
        // Two null arrays count as equal, but a null array and an empty one do not.
        return canShowPages.contentEquals(info.canShowPages)

    }

    override fun hashCode(): Int {
        // A null array hashes to 0 and the two hashes are mixed with 31, so both arrays null gives
        // 0.
        var result = if (exemptPages != null) Arrays.hashCode(exemptPages) else 0
        result = 31 * result + if (canShowPages != null) Arrays.hashCode(canShowPages) else 0
        return result
    }

    override fun toString(): String {
        return "InnerPushExemptInfo(exemptPages=${Arrays.toString(exemptPages)}, canShowPages=${Arrays.toString(canShowPages)})"
    }


}

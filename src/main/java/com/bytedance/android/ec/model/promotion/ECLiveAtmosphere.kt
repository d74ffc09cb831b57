/*
 * Gson-mapped pair of colour lists, with equality, hashing and printing written by hand over both
 * lists.
 */
package com.bytedance.android.ec.model.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ECLiveAtmosphere : Serializable {
    @SerializedName("bg_colors")
    val bgColors: List<String>? = null

    @SerializedName("border_colors")
    val borderColors: List<String>? = null

    /**
     * List == compares elements in order, so the same colours in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECLiveAtmosphere) return false
        if (bgColors != other.bgColors) return false
        if (borderColors != other.borderColors) return false

        return true
    }

    /**
     * Null lists add 0, so two null lists give 0, while two empty lists give 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = bgColors?.hashCode() ?: 0
        result = 31 * result + (borderColors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ECLiveAtmosphere(bgColors=$bgColors, borderColors=$borderColors)"
    }
}

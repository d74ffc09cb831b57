/*
 * Holds one SR config entry parsed by Gson: a level stored as text, plus the matcher fields
 * required by ECImageUrlMatcher.IMatchers. srLevelNum turns that level into a number on demand,
 * while equality, hashing and toString use only the four parsed fields.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

class SRConfig : ECImageUrlMatcher.IMatchers {
    // Parsed lazily from the sr_level string
    val srLevelNum: Double? by lazy { srLevel?.toDoubleOrNull() }

    /**
     * srLevelNum parses this once on first read and caches the result; "1.5" gives 1.5, and a
     * non-numeric or missing value gives null.
     */
    @SerializedName("sr_level")
    val srLevel: String? = null

    @SerializedName("ignore_match")
    override val ignoreMatch: Boolean? = null

    @SerializedName("support_mather")
    override val supportMather: List<ECImageUrlMatcher>? = null

    @SerializedName("matchers_type")
    override val matchersType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SRConfig) return false

        if (srLevel != other.srLevel) return false
        if (ignoreMatch != other.ignoreMatch) return false
        if (supportMather != other.supportMather) return false
        if (matchersType != other.matchersType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = srLevel?.hashCode() ?: 0
        result = 31 * result + (ignoreMatch?.hashCode() ?: 0)
        result = 31 * result + (supportMather?.hashCode() ?: 0)
        result = 31 * result + (matchersType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SRConfig(srLevel=$srLevel, ignoreMatch=$ignoreMatch, supportMather=$supportMather, matchersType=$matchersType)"
    }
}

/*
 * Describes a format-replacement rule: getReplaceFormat swaps any format listed in replaceFormats
 * for targetFormat. The IMatchers fields carry the ECImageUrlMatcher list, type and ignore flag.
 * equals and hashCode cover all five fields.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

class FormatModel : ECImageUrlMatcher.IMatchers {

    @SerializedName("target_format")
    val targetFormat: String? = null

    @SerializedName("replace_formats")
    val replaceFormats: HashSet<String>? = null

    /**
     * Read from contents_v2, whereas GlobalMather reads its list from contents.
     */
    @SerializedName("contents_v2")
    override val supportMather: List<ECImageUrlMatcher>? = null

    @SerializedName("matchers_type")
    override val matchersType: String? = null

    @SerializedName("ignore_match")
    override val ignoreMatch: Boolean? = null

    /**
     * With replaceFormats {"webp"} and targetFormat "heic", "webp" becomes "heic" and "jpeg" is
     * returned as is. A null or empty set, or a null targetFormat, leaves every input unchanged.
     * Lookup is exact and case-sensitive.
     */
    fun getReplaceFormat(format: String) : String {
        if (replaceFormats.isNullOrEmpty()) {
            return format
        }
        return if (replaceFormats.contains(format)) {
            targetFormat ?: format
        } else {
            format
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormatModel) return false
        if (this.targetFormat != other.targetFormat) return false
        if (this.replaceFormats != other.replaceFormats) return false
        if (this.supportMather != other.supportMather) return false
        if (this.matchersType != other.matchersType) return false
        if (this.ignoreMatch != other.ignoreMatch) return false
        return true
    }

    override fun hashCode(): Int {
        var result = targetFormat?.hashCode() ?: 0
        result = 31 * result + (replaceFormats?.hashCode() ?: 0)
        result = 31 * result + (supportMather?.hashCode() ?: 0)
        result = 31 * result + (matchersType?.hashCode() ?: 0)
        result = 31 * result + (ignoreMatch?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormatModel(targetFormat=$targetFormat, replaceFormats=$replaceFormats, supportMather=$supportMather, matchersType=$matchersType, ignoreMatch=$ignoreMatch)"
    }
}

/*
 * Holds a list of HostReplaceMatchRuleConfig entries and a replace_domain string, both read by
 * Gson.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

class HostReplaceMatchConfig {

    @SerializedName("match")
    val match: List<HostReplaceMatchRuleConfig>? = null

    @SerializedName("replace_domain")
    val replaceDomain: String? = null

    /**
     * Equality is by content of both fields, so two separately parsed copies of the same config
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HostReplaceMatchConfig) return false
        if (this.match != other.match) return false
        if (this.replaceDomain != other.replaceDomain) return false
        return true
    }

    /**
     * Null fields hash as 0, so a config with both fields unset hashes to 0.
     */
    override fun hashCode(): Int {
        var result = match?.hashCode() ?: 0
        result = 31 * result + (replaceDomain?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HostReplaceMatchConfig(match=$match, replaceDomain=$replaceDomain)"
    }
}

/*
 * Groups the SR config entries with the set of weak-network levels, both parsed by Gson. Equality
 * compares the configs in list order but the levels as a set, so order and duplicates in the JSON
 * levels array do not matter.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

class SRModel(
        @SerializedName("sr_configs")
        val srConfigs: List<SRConfig>? = null,
        @SerializedName("weak_net_env_levels")
        val weakNetEnvLevels: HashSet<Int>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SRModel) return false

        if (srConfigs != other.srConfigs) return false
        if (weakNetEnvLevels != other.weakNetEnvLevels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = srConfigs?.hashCode() ?: 0
        result = 31 * result + (weakNetEnvLevels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SRModel(srConfigs=$srConfigs, weakNetEnvLevels=$weakNetEnvLevels)"
    }
}

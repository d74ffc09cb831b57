/*
 * Holds the entry source and identifier of a card's init config. equals, hashCode and toString are
 * all built from fields(), so both values are compared, hashed and printed in one fixed order.
 * diff names each field that differs from another config.
 */
package com.bytedance.ies.ugc.aweme.cube.api.config

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

data class CubeInitConfig(
    var enterFrom: String? = null,
    var identifierId: String? = null
) {
    companion object {
        /**
         * Replaces enterFrom and keeps identifierId from the given config.
         */
        @JvmStatic
        fun copyWith(config: CubeInitConfig, enterFrom: String?): CubeInitConfig =
            CubeInitConfig(
                enterFrom, config.identifierId
            )
    }

    fun diff(config: CubeInitConfig?): List<String> {
        val result = mutableListOf<String>()
        if (config == null) {
            result.add("CubeInitConfig")
            return result
        }
        if (enterFrom != config.enterFrom) {
            result.add("CubeInitConfig.enterFrom")
        }
        if (identifierId != config.identifierId) {
            result.add("CubeInitConfig.identifierId")
        }
        return result
    }

    /**
     * The order here fixes the formatted output. A new property takes part in equals, hashCode and
     * toString only if it is added here.
     */
    fun fields(): Array<Any?> {
        return arrayOf(
            enterFrom,
            identifierId
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CubeInitConfig) return false
        return CheckNpe.checkEqual(other.fields(), fields())
    }

    override fun hashCode(): Int {
        return Objects.hash(*fields())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("CubeInitConfig:%s,%s", *fields())
    }
}

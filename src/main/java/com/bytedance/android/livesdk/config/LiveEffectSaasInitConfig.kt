/*
 * Carries Gson-mapped settings for setting up the effect SDK in SaaS mode: whether to use the
 * Douyin access key and host, which effect tabs to remove, and whether to remove interactive
 * stickers. Equality covers all four fields.
 */
package com.bytedance.android.livesdk.config

import com.google.gson.annotations.SerializedName

class LiveEffectSaasInitConfig(
    @SerializedName("use_douyin_access_key")
    val useDouyinAccessKey: Boolean = true,

    @SerializedName("use_douyin_access_host")
    val useDouyinHost: Boolean = true,

    @SerializedName("remove_effect_tab_list")
    val removeEffectTabList: List<String>? = listOf(
        "41931"
    ),

    @SerializedName("remove_interact_sticker")
    val removeInteractSticker: Boolean? = true
) {

    companion object {
        /**
         * Takes no config input and returns true on every call, whatever any instance holds.
         */
        fun saasUseDouyinEffect(): Boolean {
            return true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveEffectSaasInitConfig) return false

        if (useDouyinAccessKey != other.useDouyinAccessKey) return false
        if (useDouyinHost != other.useDouyinHost) return false
        if (removeEffectTabList != other.removeEffectTabList) return false
        if (removeInteractSticker != other.removeInteractSticker) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the hash codes Java's Boolean gives for true and false. They are
        // folded in with the usual multiply-by-31 scheme.
        var result = if (useDouyinAccessKey) 1231 else 1237
        result = 31 * result + if (useDouyinHost) 1231 else 1237
        // A null tab list or null sticker flag adds 0 to the hash instead of throwing.
        result = 31 * result + (removeEffectTabList?.hashCode() ?: 0)
        result = 31 * result + (removeInteractSticker?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiveEffectSaasInitConfig(useDouyinAccessKey=$useDouyinAccessKey, " +
                "useDouyinHost=$useDouyinHost, removeEffectTabList=$removeEffectTabList, " +
                "removeInteractSticker=$removeInteractSticker)"
    }
}

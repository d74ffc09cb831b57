/*
 * Maps the scc_cs settings to an object through Gson names, with nullable fields so that a JSON
 * null can leave a setting unset. toJsonObject turns the object back into a JsonObject, copy
 * builds a separate instance with new list containers, and merge overlays another config's
 * non-null scalar values onto this one. Builder sets enable and the allow list on an instance
 * created with the defaults before build returns it.
 */
package com.bytedance.ies.bullet.secure

import common.SccDenyRule
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class SccConfig {
    @SerializedName("scc_cs_enable")
    var enable: Boolean? = false

    @SerializedName("scc_cs_debug")
    var debug: Boolean? = false

    @SerializedName("scc_cs_allow_list")
    var allowList: List<String>? = null

    @SerializedName("scc_cs_deny_list")
    var denyList: List<SccDenyRule>? = null

    // 框架重试最大次数
    @SerializedName("scc_cs_max_reload_count")
    var maxReloadCount: Int? = 5

    @SerializedName("scc_cs_max_wait_time")
    var maxWaitTime: Int? = 1000

    @SerializedName("scc_cs_enable_prefetch")
    var enablePrefetch: Boolean? = false

    enum class SccLevel {
        SAFE,
        NOTICE,
        DENY
    }

    /**
     * Gson writes the fields under their SerializedName keys. Any throwable is logged and gives
     * null, and so does a tree that is not a JsonObject, through the safe cast.
     */
    fun toJsonObject(): JsonObject? = (try {
        Gson().toJsonTree(this)
    } catch (e: Throwable) {
        HybridLogger.e("Bullet_secure", "parse scc config error, e=${e.message}")
        null
    }) as? JsonObject

    fun copy(): SccConfig {
        val newConfig = SccConfig()
        newConfig.enable = enable
        newConfig.debug = debug
        // Both lists are filled element by element into new ArrayLists, so changing the copy's
        // lists leaves this config's lists alone. A null list becomes an empty list, not null. The
        // deny rules themselves are the same objects in both configs.
        newConfig.allowList = ArrayList<String>().apply {
            allowList?.let { list ->
                list.forEach { add(it) }
            }
        }
        newConfig.denyList = ArrayList<SccDenyRule>().apply {
            denyList?.let { list ->
                list.forEach { add(it) }
            }
        }
        newConfig.maxReloadCount = maxReloadCount
        newConfig.maxWaitTime = maxWaitTime
        newConfig.enablePrefetch = enablePrefetch

        return newConfig
    }

    // Only the non-null scalar settings of other are taken over; the lists stay as they are.
    fun merge(other: SccConfig) {
        // Example: other with enable = true and maxWaitTime = null sets enable to true and keeps
        // this config's maxWaitTime.
        other.enable?.let {
            enable = it
        }

        other.debug?.let {
            debug = it
        }

        other.maxReloadCount?.let {
            maxReloadCount = it
        }

        other.maxWaitTime?.let {
            maxWaitTime = it
        }

        other.enablePrefetch?.let {
            enablePrefetch = it
        }
    }

    class Builder {
        /**
         * config starts with the class defaults. Each setter returns the builder for chaining, and
         * allowList stores the given list itself, not a copy.
         */
        @JvmField
        val config: SccConfig = SccConfig()

        fun enableScc(enable: Boolean) = apply { config.enable = enable }
        fun allowList(allowList: MutableList<String>) = apply { config.allowList = allowList }

        fun build(): SccConfig {
            return config!!
        }
    }
}

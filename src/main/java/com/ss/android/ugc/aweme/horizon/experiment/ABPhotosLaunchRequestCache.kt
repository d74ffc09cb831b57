/*
 * Holds the settings read under the experiment key ABPhotosLaunchRequestCache, with the same shape
 * as the photo launch unconsumed cache experiment: enable off, maxSize and count each 1. DEFAULT
 * is an all-defaults Config in a group marked non-default. lazyValue defers building the live
 * value to its initializer until first access, under Kotlin's default synchronized lazy.
 */
package com.ss.android.ugc.aweme.horizon.experiment

import X.ABPhotosLaunchRequestCacheInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("ABPhotosLaunchRequestCache")
object ABPhotosLaunchRequestCache {
    @Group(value = "默认独立磁盘缓存", isDefault = false)
    @JvmField
    val DEFAULT = Config()

    @JvmField
    val lazyValue = lazy(ABPhotosLaunchRequestCacheInitializer())


    class Config(
            @SerializedName("enable")
            val enable: Boolean = false,
            @SerializedName("max_size")
            val maxSize: Int = 1,
            @SerializedName("count")
            val count: Int = 1,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ABPhotosLaunchRequestCache.Config) {
                return false
            }
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.checkEqual(other.getFieldValues(), getFieldValues())
        }
        override fun hashCode(): Int {
            return java.util.Objects.hash(*getFieldValues())
        }
        override fun toString(): String {
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.toStringFormat("ABPhotosLaunchRequestCache\$Config:%s,%s,%s", getFieldValues())
        }
        // This is the one list of fields behind equality, hashing and the three-slot toString
        // format. For example, two Configs with enable false, maxSize 1 and count 1 hash the same
        // because Objects.hash gets the same three boxed values.
        fun getFieldValues(): Array<Any> {
            return arrayOf(enable, maxSize, count)
        }
    }
}

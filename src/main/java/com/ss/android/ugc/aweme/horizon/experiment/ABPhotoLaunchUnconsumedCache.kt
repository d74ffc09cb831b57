/*
 * Holds the settings read under the experiment key ABPhotoLaunchUnconsumedCache: a Config with an
 * enable switch, off by default, plus maxSize and count, each 1 by default. DEFAULT is an
 * all-defaults Config tagged with a group marked non-default. lazyValue runs its initializer only
 * on first read, using Kotlin's default synchronized lazy.
 */
package com.ss.android.ugc.aweme.horizon.experiment

import X.ABPhotoLaunchUnconsumedCacheInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("ABPhotoLaunchUnconsumedCache")
object ABPhotoLaunchUnconsumedCache {
    @Group(value = "默认独立磁盘缓存", isDefault = false)
    @JvmField
    val DEFAULT = Config()

    @JvmField
    val lazyValue = lazy(ABPhotoLaunchUnconsumedCacheInitializer())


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
            if (other !is Config) {
                return false
            }
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.checkEqual(other.getFieldValues(), getFieldValues())
        }
        override fun hashCode(): Int {
            return java.util.Objects.hash(*getFieldValues())
        }
        override fun toString(): String {
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.toStringFormat("ABPhotoLaunchUnconsumedCache\$Config:%s,%s,%s", getFieldValues())
        }

        // equals, hashCode and toString see only this array, and its order feeds the hash and the
        // three %s slots in toString. A new constructor field left out here is ignored by all
        // three.
        fun getFieldValues(): Array<Any> {
            return arrayOf(enable, maxSize, count)
        }
    }
}

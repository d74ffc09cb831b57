/*
 * Supplies a lazily fetched config for the PhotoVideoDetailFirstPerfAB experiment: a list of scene
 * strings plus two booleans. It falls back to DEFAULT, which has an empty scene list and both
 * flags off, when the lookup returns null. Equality, hashing and printing are hand-written over
 * fieldValues, so all three must stay aligned with the constructor.
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("PhotoVideoDetailFirstPerfAB")
object PhotoVideoDetailFirstPerfAB {

    @Group(value = "线上，不优化", isDefault = true)
    val DEFAULT = FirstPerfConfig()

    val configLazy = lazy {
        ABManager.getInstance().getValueSafely(
            true,
            "PhotoVideoDetailFirstPerfAB",
            31744,
            FirstPerfConfig::class.java,
            DEFAULT
        ) ?: DEFAULT
    }


    class FirstPerfConfig(
        @SerializedName("scene")
        val scene: List<String> = listOf(),
        @SerializedName("preload_bitmap")
        val preloadBitmap: Boolean = false,
        @SerializedName("cover_opt")
        val coverOpt: Boolean = false,
    ) {
        // Field values in declaration order, used by equals, hashCode and toString.
        val fieldValues: Array<Any?>
            get() = arrayOf<Any?>(scene, preloadBitmap, coverOpt)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FirstPerfConfig) {
                return false
            }
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.checkEqual(other.fieldValues, fieldValues)
        }

        override fun hashCode(): Int {
            // Because scene is a List, its content-based hash is folded in, so equal hashes need
            // the same scene strings in the same order.
            return java.util.Objects.hash(*fieldValues)
        }

        override fun toString(): String {
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.toStringFormat("PhotoVideoDetailFirstPerfAB\$FirstPerfConfig:%s,%s,%s", fieldValues)
        }
    }
}

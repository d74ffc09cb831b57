/*
 * Holds twelve boolean switches for the PhotosFirstLaunchOpt2 experiment, fetched lazily once from
 * ABManager and replaced by DEFAULT, with every switch off, when the lookup returns null. Config
 * is a plain class, not a data class, so its equality, hashing and string form are written by hand
 * and each delegates to the fieldValues array. Adding a field therefore means adding it to the
 * constructor, to fieldValues and as one more %s in the toString format.
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

// 图文首刷优化
@ABKey("PhotosFirstLaunchOpt2")
object PhotoFirstLaunchOptAB2 {
    @Group(value = "线上，不优化", isDefault = true)
    val DEFAULT = Config()

    val configLazy = lazy {
        ABManager.getInstance().getValueSafely(
            true,
            "PhotosFirstLaunchOpt2",
            31744,
            Config::class.java,
            DEFAULT
        ) ?: DEFAULT
    }

    class Config(
        @SerializedName("sync")
        val sync: Boolean = false,
        @SerializedName("dot_reduce")
        val dotReduce: Boolean = false,
        @SerializedName("search_slow_method")
        val searchMethod: Boolean = false,
        @SerializedName("photo_index_view")
        val photoIndexView: Boolean = false,
        @SerializedName("photo_progress")
        val photoProgress: Boolean = false,
        @SerializedName("tag_module")
        val tagModule: Boolean = false,
        @SerializedName("quick_root_visibility")
        val quickRootVisibility: Boolean = false,
        @SerializedName("offscreen_page_limit")
        val offscreenPageLimit: Boolean = false,
        @SerializedName("music_delay")
        val musicDelay: Boolean = false,
        @SerializedName("image_preload_memory")
        val imagePreloadMemory: Boolean = false,
        @SerializedName("slides_preload")
        val slidesPreload: Boolean = false,
        @SerializedName("no_check_image_download")
        val noCheckImageDownload: Boolean = false
    ) {
        // Field values in declaration order, used by equals, hashCode and toString.
        val fieldValues: Array<Any?>
            get() = arrayOf<Any?>(
                sync, dotReduce, searchMethod, photoIndexView, photoProgress, tagModule,
                quickRootVisibility, offscreenPageLimit, musicDelay, imagePreloadMemory, slidesPreload,
                noCheckImageDownload
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Config) {
                return false
            }
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.checkEqual(other.fieldValues, fieldValues)
        }

        override fun hashCode(): Int {
            // Objects.hash over the spread array combines all twelve Booleans in order, so configs
            // with the same switches hash alike, matching equals as long as both read the same
            // fieldValues.
            return java.util.Objects.hash(*fieldValues)
        }

        override fun toString(): String {
            // The format has twelve %s placeholders, one per fieldValues entry; the count must
            // stay in step whenever a field is added or removed.
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.toStringFormat("PhotoFirstLaunchOptAB2\$Config:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", fieldValues)
        }
    }
}

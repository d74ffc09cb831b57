/*
 * Decides per post whether the description toggle applies, using an experiment config read through
 * configLazy that falls back to DEFAULT when the lookup returns null. isDescToggleEnabled reads
 * configLazy.value on each check, so the first check that gets past the photo test triggers the
 * ABManager lookup; later checks reuse that one value.
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils

@ABKey("AWEKnowledgeContainerExpandButtonOpt")
object PhotoFeedDescToggleOpt {

    @Group(value = "线上，不优化", isDefault = true)
    val DEFAULT = Config()

    data class Config(
        @SerializedName("enable")
        val enable: Boolean = false,
        @SerializedName("button_text")
        val buttonText: String? = "展开",
        @SerializedName("disable_special_image")
        val disableSpecialImage: Boolean = false,
    )

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads share a single lookup, and
     * the elvis keeps the value non-null even if the lookup yields null.
     */
    val configLazy = lazy {
        ABManager.getInstance().getValueSafely(
            true,
            "AWEKnowledgeContainerExpandButtonOpt",
            31744,
            Config::class.java,
            DEFAULT
        ) ?: DEFAULT
    }

    // Photo posts only; with disableSpecialImage set, special-image photos and ads are excluded.
    fun isDescToggleEnabled(aweme: Aweme): Boolean {
        if (!AwemeUtils.isPhoto(aweme)) {
            return false
        }
        // The photo check runs first, so non-photo posts return before the config is ever touched
        // and never force the lazy lookup.
        if (!configLazy.value.enable) {
            return false
        }
        if (configLazy.value.disableSpecialImage) {
            if (AwemeUtils.isPhotoWithSpecialImage(aweme)) {
                return false
            }
            if (AwemeUtils.isAd(aweme)) {
                return false
            }
        }
        return true
    }

}

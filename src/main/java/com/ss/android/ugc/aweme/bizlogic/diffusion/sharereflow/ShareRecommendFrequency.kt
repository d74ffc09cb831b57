/*
 * Declares a settings entry under the key above, pairing a default frequency config with a lazily
 * resolved config value. The nested data class holds three integer limits that Gson fills by their
 * serialized names. Its equality, hashing and string form are all built from one values array, so
 * the three stay consistent with each other.
 */
package com.ss.android.ugc.aweme.bizlogic.diffusion.sharereflow

import Y.AObjectS12S0000000_9
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

@SettingsKey("afd_share_recommend_frequency_config")
object ShareRecommendFrequency {
    @Group(isDefault = true, value = "Default")
    @JvmField
    val defaultConfig = ShareRecommendFrequencyConfig()
    @JvmField
    val configLazy: Lazy<Any?> = lazy(AObjectS12S0000000_9(67))

    /**
     * Fields missing from the settings payload keep their defaults of 1, 1 and 6.
     */
    data class ShareRecommendFrequencyConfig(
        @SerializedName("share_count_limit")
        val shareCountLimit: Int = 1,
        @SerializedName("reflow_count_limit")
        val reflowCountLimit: Int = 1,
        @SerializedName("snack_bar_duration")
        val snackBarDuration: Int = 6
    ) {
        // The array order is shared by equals, hashCode and toString, so a new field must be added
        // here or those three ignore it.
        val values: Array<out Any>
            get() = arrayOf(shareCountLimit, reflowCountLimit, snackBarDuration)

        override fun equals(other: Any?) =
            other === this || other is ShareRecommendFrequencyConfig && CheckNpe.checkEqual(other.values, values)

        // Hashing the same array that equals compares keeps equal configs hashing equal, for
        // example (1, 1, 6) and (1, 1, 6).
        override fun hashCode() = Objects.hash(*values)

        // The three %s placeholders line up one-to-one with the three array entries.
        override fun toString() =
            CheckNpe.toStringFormat("ShareRecommendFrequency\$ShareRecommendFrequencyConfig:%s,%s,%s", values)
    }
}

/*
 * Declares the spark_follow_shot_agent_diversion experiment, whose settings Gson reads into Config
 * by the SerializedName keys. A default group is built from the constructor defaults. Config bases
 * equality, hashing and printing on the one array from fieldValues, so all three always cover the
 * same four fields in the same order.
 */
package com.ss.android.ugc.aweme.ab

import shared.SparkValueFiveInitializer
import shared.SparkValueFourInitializer
import shared.SparkValueOneInitializer
import shared.SparkValueThreeInitializer
import shared.SparkValueTwoInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

@ABKey("spark_follow_shot_agent_diversion")
internal object SparkFollowShotAgentDiversion {
    /**
     * The default group has every field at its constructor default: disabled, popup preload on,
     * and one button tip per day and one in total.
     */
    @JvmField
    @Group(isDefault = true)
    val DEFAULT = Config()

    /**
     * Each delegate runs its initializer once, on first access, and returns the cached value after
     * that.
     */
    val lazyValueOne by lazy(SparkValueOneInitializer())
    val lazyValueTwo by lazy(SparkValueTwoInitializer())
    val lazyValueThree by lazy(SparkValueThreeInitializer())
    val lazyValueFour by lazy(SparkValueFourInitializer())
    val lazyValueFive by lazy(SparkValueFiveInitializer())

    internal class Config(
        @SerializedName("enable")
        val enable: Boolean = false,
        @SerializedName("detail_popup_preload")
        val detailPopupPreload: Boolean = true,
        @SerializedName("button_tips_count_per_day")
        val buttonTipsCountPerDay: Int = 1,
        @SerializedName("button_tips_total_count")
        val buttonTipsTotalCount: Int = 1,
    ) {
        // This order fixes how equals, hashCode and toString see the fields. A field left out of
        // this array is ignored by all three.
        fun fieldValues(): Array<Any> =
            arrayOf(enable, detailPopupPreload, buttonTipsCountPerDay, buttonTipsTotalCount)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Config) {
                return false
            }
            return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
        }

        // Matches equals because both use the same fieldValues array, so equal configs get equal
        // hashes.
        override fun hashCode(): Int = Objects.hash(*fieldValues())

        override fun toString(): String =
            CheckNpe.toStringFormat("SparkFollowShotAgentDiversion\$Config:%s,%s,%s,%s", fieldValues())
    }
}

/*
 * Holds twelve boolean UI switches keyed by JSON names. setGsonField sets each switch by its
 * serialized name, turning the raw value into a boolean with TypeCast.toBool. equals, hashCode and
 * toString all work from toValueArray, so that array must list every property for the three to
 * stay consistent.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.memoryx.IGsonSet
import com.bytedance.memoryx.TypeCast
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

/**
 * Every flag defaults to false except enableDuxDynamicCoverage and isForceLTR, which default to
 * true.
 */
class DuxRobustnessConfig(

    @SerializedName("action_sheet")
    var enableActionSheet: Boolean = false,

    @SerializedName("toast")
    var enableToast: Boolean = false,

    @SerializedName("radio")
    var enableRadio: Boolean = false,

    @SerializedName("filter")
    var enableFilter: Boolean = false,

    @SerializedName("switch")
    var enableSwitch: Boolean = false,

    @SerializedName("check_box")
    var enableCheckBox: Boolean = false,

    @SerializedName("badge_view")
    var enableBadgeView: Boolean = false,

    @SerializedName("title_bar")
    var enableTitleBar: Boolean = false,

    @SerializedName("push_notification")
    var enablePushNotification: Boolean = false,

    @SerializedName("enableDuxDynamicCoverage")
    var enableDuxDynamicCoverage: Boolean = true,

    @SerializedName("forceLTR")
    var isForceLTR: Boolean = true,

    @SerializedName("closeNewToastStyle")
    var isCloseNewToastStyle: Boolean = false
) : IGsonSet {

    override fun setGsonField(fieldName: String?, value: Any?) {
        when (fieldName) {
            "action_sheet" -> {
                enableActionSheet = TypeCast.toBool(value)
            }

            "toast" -> {
                enableToast = TypeCast.toBool(value)
            }

            "radio" -> {
                enableRadio = TypeCast.toBool(value)
            }

            "filter" -> {
                enableFilter = TypeCast.toBool(value)
            }

            "switch" -> {
                enableSwitch = TypeCast.toBool(value)
            }

            "check_box" -> {
                enableCheckBox = TypeCast.toBool(value)
            }

            "badge_view" -> {
                enableBadgeView = TypeCast.toBool(value)
            }

            "title_bar" -> {
                enableTitleBar = TypeCast.toBool(value)
            }

            "push_notification" -> {
                enablePushNotification = TypeCast.toBool(value)
            }

            "enableDuxDynamicCoverage" -> {
                enableDuxDynamicCoverage = TypeCast.toBool(value)
            }

            "forceLTR" -> {
                isForceLTR = TypeCast.toBool(value)
            }

            "closeNewToastStyle" -> {
                isCloseNewToastStyle = TypeCast.toBool(value)
            }

            else -> {}
        }
    }

    /**
     * Tells the setter mechanism which class these fields belong to, so it can route values to
     * setGsonField.
     */
    override fun getGsonSetClass(): Class<out IGsonSet> {
        return DuxRobustnessConfig::class.java
    }


    /**
     * The check is by identity first, then by type, and then compares all twelve flags element by
     * element through their value arrays.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DuxRobustnessConfig) return false

        return CheckNpe.checkEqual(other.toValueArray(), this.toValueArray())
    }

    /**
     * The format has twelve %s placeholders, one for each element of toValueArray, so adding a
     * property needs another placeholder.
     */
    override fun toString(): String {
        return CheckNpe.toStringFormat(
            "DuxRobustnessConfig:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s",
            this.toValueArray()
        )
    }

    /**
     * Hashing the same array that equals compares keeps equal configs at equal hash codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(*this.toValueArray())
    }

    /**
     * The order here sets the order of values in toString, and the booleans are boxed into the
     * array.
     */
    fun toValueArray(): Array<Any> {
        return arrayOf(
            enableActionSheet, enableToast, enableRadio, enableFilter, enableSwitch,
            enableCheckBox,
            enableBadgeView,
            enableTitleBar,
            enablePushNotification,
            enableDuxDynamicCoverage,
            isForceLTR,
            isCloseNewToastStyle
        )
    }
}

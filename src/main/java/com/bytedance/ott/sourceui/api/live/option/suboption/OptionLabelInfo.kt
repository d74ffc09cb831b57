/*
 * Describes a label's text, text color, gradient or pure background color and default resource,
 * with equals, hashCode and toString all driven by the one propertyValues array.
 */
package com.bytedance.ott.sourceui.api.live.option.suboption

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class OptionLabelInfo(
    val labelText: String? = null,
    val labelTextColor: String? = null,
    val backgroundGradientColor: String? = null, //背景渐变色
    val backgroundPureColor: String? = null, //纯色
    val defaultBackgroundRes: Int? = null
) {
    // Property values in constructor order, shared by equals, hashCode and toString
    fun propertyValues(): Array<Any?> = arrayOf(
        labelText, labelTextColor, backgroundGradientColor, backgroundPureColor, defaultBackgroundRes
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionLabelInfo) {
            return false
        }
        return CheckNpe.checkEqual(other.propertyValues(), propertyValues())
    }

    override fun hashCode(): Int = Objects.hash(*propertyValues())

    /**
     * The five %s slots match the five values in propertyValues.
     */
    override fun toString(): String =
        CheckNpe.toStringFormat("OptionLabelInfo:%s,%s,%s,%s,%s", *propertyValues())
}

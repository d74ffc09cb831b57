/*
 * Holds a background's color, gradient color and image URL, all optional, with value-based equals,
 * hashCode and toString built from one propertyValues array in constructor order.
 */
package com.bytedance.ott.sourceui.api.live.option.suboption

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class OptionViewBackgroundInfo(
    val backgroundColor: String? = null, //背景颜色
    val backgroundGradientColor: String? = null, //背景渐变色
    val backgroundImageUrl: String? = null //背景图片链接
) {
    // Property values in constructor order, shared by equals, hashCode and toString
    fun propertyValues(): Array<Any?> = arrayOf(backgroundColor, backgroundGradientColor, backgroundImageUrl)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionViewBackgroundInfo) {
            return false
        }
        return CheckNpe.checkEqual(other.propertyValues(), propertyValues())
    }

    /**
     * Hashes the same three values that equals compares; Objects.hash gives null entries 0.
     */
    override fun hashCode(): Int = Objects.hash(*propertyValues())

    /**
     * Three %s slots, one per property; keep them in step with propertyValues.
     */
    override fun toString(): String =
        CheckNpe.toStringFormat("OptionViewBackgroundInfo:%s,%s,%s", *propertyValues())
}

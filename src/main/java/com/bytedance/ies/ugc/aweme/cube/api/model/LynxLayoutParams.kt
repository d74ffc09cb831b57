/*
 * Holds width and height sizes with their View.MeasureSpec modes. The defaults are the screen
 * width measured exactly and a height of 0 left unspecified. equals, hashCode and toString all
 * work from getSizeValues, whose four-value order must match the four %s slots in the toString
 * format.
 */
package com.bytedance.ies.ugc.aweme.cube.api.model

import android.view.View.MeasureSpec
import com.bytedance.commerce.base.util.ScreenUtil
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

@Deprecated("use CubeConfig instead")
data class LynxLayoutParams(
    var widthSize: Int = ScreenUtil.getScreenWidth(),
    var widthSpecMode: Int = MeasureSpec.EXACTLY,
    var heightSize: Int = 0,
    var heightSpecMode: Int = MeasureSpec.UNSPECIFIED
) {
    // Values compared, hashed and printed by equals, hashCode and toString.
    fun getSizeValues(): Array<Any> {
        return arrayOf(widthSize, widthSpecMode, heightSize, heightSpecMode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LynxLayoutParams) return false
        return CheckNpe.checkEqual(other.getSizeValues(), getSizeValues())
    }

    override fun hashCode(): Int {
        return Objects.hash(*getSizeValues())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("LynxLayoutParams:%s,%s,%s,%s", *getSizeValues())
    }
}

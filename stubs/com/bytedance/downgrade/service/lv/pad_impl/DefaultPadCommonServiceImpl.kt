package com.bytedance.downgrade.service.lv.pad_impl

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Stand-in for the pad-adaptation service: the device is a pad when its smallest screen width is at
 * least 600dp; values are picked for pads or phones by that.
 */
class DefaultPadCommonServiceImpl private constructor() {
    fun isPad(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    fun isInLandScape(): Boolean =
        Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun <T> selectByDevice(pad: () -> T, phone: () -> T): T = if (isPad()) pad() else phone()

    fun <T> padOrDefault(pad: () -> T, default: () -> T): T = selectByDevice(pad, default)

    companion object {
        private val INSTANCE by lazy { DefaultPadCommonServiceImpl() }

        @JvmStatic
        fun getInstance(): DefaultPadCommonServiceImpl = INSTANCE
    }
}

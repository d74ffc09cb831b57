package com.ss.android.ugc.aweme.commercialize.service

import X.FontScaleHelper

/**
 * How much larger ad texts draw in large-font mode: the system font scale, kept between 1 (normal
 * text) and [MAX_SCALE] so an ad's bar still fits.
 */
class AdLargeFontServiceImpl private constructor() {
    fun getFontScale(): Float = FontScaleHelper.getFontScale().coerceIn(1f, MAX_SCALE)

    fun fontScale(): Float = getFontScale()

    companion object {
        const val MAX_SCALE = 1.3f

        private val INSTANCE = AdLargeFontServiceImpl()

        @JvmStatic
        fun getInstance(): AdLargeFontServiceImpl = INSTANCE

        @JvmStatic
        fun instance(): AdLargeFontServiceImpl = INSTANCE
    }
}

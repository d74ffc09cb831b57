package com.ss.ugc.aweme.large_font_mode_api.service

import com.ss.ugc.aweme.large_font_mode_api.enums.FeedFontMode
import com.ss.ugc.aweme.large_font_mode_api.model.FeedFontConfig

import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the large-font SDK's feed service: whether the feed adapts to the system font size
 * (on unless a test turns it off) and the current sp scale, read from the large-font service each
 * time it is asked for.
 */
object FeedLargeFontService {
    @JvmField @Volatile var adaptation: Boolean = true

    @JvmStatic fun adaptationEnabled(): Boolean = adaptation

    /** The font scale the feed adapts to (as currentSpScale). */
    @JvmStatic fun fontScale(): StateFlow<Float> = currentSpScale()

    @JvmStatic fun currentSpScale(): StateFlow<Float> =
        MutableStateFlow(LargeFontModeService.getInstance().currentFontScale)

    /** The feed's font mode: the stand-in draws the feed at 100%. */
    @JvmStatic var feedFontMode: FeedFontMode = FeedFontMode.SCALE_100

    /** The server's font config service; the stand-in has no server config. */
    @JvmStatic fun dataServiceV2(): DataService = DataService

    object DataService {
        fun getFeedFontConfig(): FeedFontConfig? = null
    }
}

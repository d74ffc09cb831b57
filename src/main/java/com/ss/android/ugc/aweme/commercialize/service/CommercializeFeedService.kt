package com.ss.android.ugc.aweme.commercialize.service

import X.IOptionsHeaderAd
import X.OptionsAdParams

/** The feed's ad services. No ad is served in this app slice: the ad views it makes are none. */
class CommercializeFeedService private constructor() {
    companion object {
        @JvmStatic
        val instance = CommercializeFeedService()
    }

    /** Makes the feed's ad views. */
    interface AdViewFactory {
        /** The ad header of an ad item's options sheet; null when there is none. */
        fun createOptionsHeaderAd(params: OptionsAdParams): IOptionsHeaderAd?
    }

    private val adViewFactory = object : AdViewFactory {
        override fun createOptionsHeaderAd(params: OptionsAdParams): IOptionsHeaderAd? = null
    }

    fun getAdViewFactory(): AdViewFactory = adViewFactory
}

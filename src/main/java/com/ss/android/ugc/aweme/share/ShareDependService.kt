package com.ss.android.ugc.aweme.share

import android.content.Context
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.feed.model.Aweme

/** What the share module needs from the rest of the app: here, the ad event of sharing an ad item. */
interface ShareDependService {
    /** Logs that an ad item was shared (nothing for an item that is no ad). */
    fun logFeedRawAdShare(context: Context?, aweme: Aweme?)

    companion object {
        private val default = object : ShareDependService {
            override fun logFeedRawAdShare(context: Context?, aweme: Aweme?) {
                val rawAd = aweme?.getAwemeRawAd() ?: return
                AdLogService.getInstance().createLog(rawAd, "draw_ad", "share", null).send()
            }
        }

        @JvmStatic
        fun get(): ShareDependService = default
    }
}

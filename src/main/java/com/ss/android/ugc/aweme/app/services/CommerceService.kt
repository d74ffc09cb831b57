package com.ss.android.ugc.aweme.app.services

import X.AdTrackSender
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.commercialize.log.AdLogService

/** The app's commerce helpers for feed bars: ad events go to the ad log, click tracking to the ad's third-party urls. */
class CommerceService private constructor() {
    /** Sends the feed ad event label (e.g. "othershow", "click") from refer (the part clicked or shown) for the creative, with params. */
    fun logAdEvent(creativeId: Long?, params: Map<String, Any>, label: String, refer: String, logExtra: String?) {
        AdLogService.getInstance().onAdEvent(label, label, "draw_ad", creativeId?.toString() ?: "", logExtra)
            .refer(refer)
            .appendParams(params)
            .send()
    }

    /** Pings the creative's tracking urls (the model's url list) for label; nothing is sent without a creative. */
    fun track(label: String, urls: UrlModel?, creativeId: Long?, logExtra: String?) {
        creativeId ?: return
        AdTrackSender.obtain().sendTrack(label, creativeId, logExtra, urls?.urlList)
    }

    companion object {
        private val INSTANCE = CommerceService()

        @JvmStatic
        fun getService(): CommerceService = INSTANCE
    }
}

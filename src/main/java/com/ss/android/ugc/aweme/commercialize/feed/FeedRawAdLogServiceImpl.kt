/*
 * Sends a feed ad's events: the label (the ad action) with the ad's creative and log ids and the
 * caller's extra params, as an ad event of the app's event log.
 */
package com.ss.android.ugc.aweme.commercialize.feed

import android.content.Context
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.awemeRawAd

class FeedRawAdLogServiceImpl private constructor() {
    fun logAdEvent(context: Context?, aweme: Aweme?, label: String, extParams: Map<String, Any>?) {
        val rawAd = aweme?.awemeRawAd
        val params = LinkedHashMap<String, String>()
        params["tag"] = "draw_ad"
        params["label"] = label
        params["value"] = rawAd?.creativeId?.toString() ?: ""
        params["log_extra"] = rawAd?.logExtra ?: ""
        params["group_id"] = aweme?.aid ?: ""
        extParams?.forEach { (key, value) -> params[key] = value.toString() }
        MobClickHelper.onEventV3("ad_event", params)
    }

    companion object {
        private val sInstance = FeedRawAdLogServiceImpl()

        @JvmStatic
        fun getInstance(): FeedRawAdLogServiceImpl = sInstance
    }
}

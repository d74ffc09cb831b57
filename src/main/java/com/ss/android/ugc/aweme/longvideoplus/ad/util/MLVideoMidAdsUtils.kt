package com.ss.android.ugc.aweme.longvideoplus.ad.util

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Long-video mid-roll ads. No item in the app carries mid-roll ads, so none is a mid-ad video. */
object MLVideoMidAdsUtils {
    @JvmStatic
    fun isMidAdsVideo(aweme: Aweme?, eventType: String?): Boolean = false
}

package com.ss.android.ugc.aweme.forward.service

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feedliveshare.model.FeedLiveShareParams
import java.util.concurrent.CopyOnWriteArrayList

/** The forward (repost) module as the share panel uses it. */
object ForwardService {
    /** Logs the clicks on the forward channel. */
    interface ForwardStatisticsService {
        fun logForwardClick(enterFrom: String, aweme: Aweme, fromGroupId: String?, params: FeedLiveShareParams?)
    }

    /** Default statistics service: keeps each click (enter-from and aweme id) in memory. */
    class Default : ForwardStatisticsService {
        val clicks = CopyOnWriteArrayList<Pair<String, String?>>()

        override fun logForwardClick(enterFrom: String, aweme: Aweme, fromGroupId: String?, params: FeedLiveShareParams?) {
            clicks.add(enterFrom to aweme.aid)
        }
    }

    private val fallback by lazy { Default() }

    /** The registered statistics service, or the in-memory default. */
    @JvmStatic
    fun provideForwardStatisticsService(): ForwardStatisticsService =
        ServiceManagerExt.getOrNull(ForwardStatisticsService::class.java) ?: fallback
}

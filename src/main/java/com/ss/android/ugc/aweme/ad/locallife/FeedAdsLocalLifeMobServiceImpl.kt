package com.ss.android.ugc.aweme.ad.locallife

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Reports the local-life ads' anchor events of the feed. */
class FeedAdsLocalLifeMobServiceImpl private constructor() {
    /** A shown anchor; no first-commit file shows what it reports, so nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun reportAnchorShow(aweme: Aweme?) {
    }

    companion object {
        private val INSTANCE = FeedAdsLocalLifeMobServiceImpl()

        @JvmStatic
        fun getInstance(): FeedAdsLocalLifeMobServiceImpl = INSTANCE
    }
}

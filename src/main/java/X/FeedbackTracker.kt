package X

import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter.NearbyC2FeedbackPresent

/**
 * Follows the feedback (dislike) entry of one nearby C2 card for its presenter.
 */
class FeedbackTracker(@JvmField val presenter: NearbyC2FeedbackPresent)

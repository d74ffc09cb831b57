package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Feedback on an ad was sent from a page ("homepage_fresh", ...), on the app's event bus. */
class AdFeedbackSubmitEvent(@JvmField val eventPage: String?, @JvmField val aweme: Aweme?)

package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** An item was disliked (sent on the app's event bus); null when the item is not known. */
class AwemeDislikeEvent(@JvmField val aweme: Aweme?)

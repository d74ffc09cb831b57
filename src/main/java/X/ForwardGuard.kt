package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Checks before an item is forwarded. */
object ForwardGuard {
    /** A prohibited item is only visible to its author, so it can't be forwarded. */
    @JvmStatic
    fun isAwemeRestricted(aweme: Aweme): Boolean = aweme.status?.isProhibited == true
}

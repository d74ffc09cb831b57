package X

import com.ss.android.ugc.aweme.discover.mixfeed.SearchMixFeed

/** Reads a mixed search result. */
object MixFeedHelper {
    /** The query the result was found for (null for no result). */
    @JvmStatic
    fun wrap(feed: SearchMixFeed?): String? = feed?.query
}

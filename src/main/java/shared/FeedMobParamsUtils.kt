package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Extra event params of a feed item for an event; the first commit names none, so there are none. */
object FeedMobParamsUtils {
    @JvmStatic
    fun getExtraParams(aweme: Aweme?, event: String, enterFrom: String?): Map<String, String?> = emptyMap()
}

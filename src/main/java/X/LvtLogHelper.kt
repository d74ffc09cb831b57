package X

import com.ss.android.ugc.aweme.feed.model.live.vs.Episode

/**
 * The log params of a theater replay's events. What an episode adds to them is not known here, so
 * they start empty and the caller adds its own.
 */
object LvtLogHelper {
    @JvmStatic
    fun toLvtLogParam(episode: Episode?): HashMap<String, String> = HashMap()
}

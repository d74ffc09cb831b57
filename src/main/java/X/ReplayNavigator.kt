package X

import android.content.Context
import com.ss.android.ugc.aweme.feed.model.live.vs.Episode

/**
 * Opens a theater replay's screen. The live SDK's replay screen is not part of the app here, so it
 * only keeps the last request (the episode and whether the small player's snapshot goes with it).
 */
object ReplayNavigator {
    @Volatile
    var lastEpisode: Episode? = null
        private set

    @Volatile
    var lastWithSnapshot: Boolean = false
        private set

    @JvmStatic
    fun openReplay(context: Context, episode: Episode?, withSnapshot: Boolean): Boolean {
        lastEpisode = episode
        lastWithSnapshot = withSnapshot
        return false
    }
}

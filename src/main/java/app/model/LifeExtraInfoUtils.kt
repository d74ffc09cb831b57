package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The local-life extra info of a video. */
object LifeExtraInfoUtils {
    /** No first-commit file shows where a video keeps it, so none. */
    @JvmStatic
    fun getLifeExtraInfo(aweme: Aweme?): Any? = null
}

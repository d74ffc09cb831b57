package X

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Common params of the danmaku input's events. */
object DanmakuEventLogger {
    @JvmStatic
    fun appendLandscapeParam(builder: EventMapBuilder, landscape: Boolean) {
        builder.appendParam("is_landscape_status", if (landscape) 1 else 0)
    }

    /** The item's author, as the input's other events send it. */
    @JvmStatic
    fun appendAwemeParams(builder: EventMapBuilder, aweme: Aweme?) {
        builder.appendParam("author_id", aweme?.authorUid)
    }
}

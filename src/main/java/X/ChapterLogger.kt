/*
 * Sends one analytics event per call: an EventMapBuilder collects the fields, its map is wrapped
 * in a JSONObject and handed to MobClickHelper.onEventV3, and nothing is kept between calls.
 */
package X

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import org.json.JSONObject

/** Logs that a chapter item's seek bar was bound: chapter_bar_show, with the bar's chapter fields. */
object ChapterLogger {
    @JvmStatic
    fun log(enterFrom: String?, aweme: Aweme, userId: String?, chapterCount: Int?, isShow: Boolean, hasFilled: Boolean) {
        // Each null input becomes an empty string, so all six keys are always sent; a chapterCount
        // of 3 gives "3", and each flag gives "1" or "0".
        MobClickHelper.onEventV3(
            "chapter_bar_show",
            JSONObject(EventMapBuilder.newBuilder()
                .appendParam("enter_from", enterFrom ?: "")
                .appendParam("group_id", aweme.aid ?: "")
                .appendParam("author_id", userId ?: "")
                .appendParam("chapter_num", chapterCount?.toString() ?: "")
                .appendParam("is_show_chapter_bar", if (isShow) "1" else "0")
                .appendParam("is_color_filled", if (hasFilled) "1" else "0")
                .builder() as Map<*, *>)
        )
    }
}

package X

import android.content.Context
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Opens a video's danmaku management page. The first commit gives no route or address for that
 * page, so nothing opens.
 */
object DanmakuNavigator {
    @JvmStatic
    fun open(context: Context, aweme: Aweme?, enterFrom: String) {
    }
}

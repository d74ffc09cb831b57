package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Video type tests the danmaku code asks. The item model carries no simple-danmaku mark here, so no
 * video is a simple-danmaku one.
 */
object AwemeTypeUtil {
    @JvmStatic fun isSimpleDanmakuAweme(aweme: Aweme?): Boolean = false
}

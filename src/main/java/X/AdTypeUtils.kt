package X

import app.model.AdBundleHelper
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The ad type sent with danmaku events: the type of the video's ad, none for a plain video. */
object AdTypeUtils {
    @JvmStatic
    fun getAdType(aweme: Aweme?): String? = AdBundleHelper.getAdType(aweme)
}

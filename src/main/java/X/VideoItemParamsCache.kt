package X

import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.video.IPlayerManager
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/** Feed item params and players handed to a page opened from the feed, by the id put in the page's intent. */
object VideoItemParamsCache {
    @JvmField
    val paramsMap: MutableMap<Int, VideoItemParams> = ConcurrentHashMap()

    @JvmField
    val playerManagerRefs: MutableMap<Int, WeakReference<IPlayerManager>> = ConcurrentHashMap()
}

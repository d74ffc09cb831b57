package X

import android.view.View
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuFeedInfoProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The hot feed's danmaku overlay: the view it lays over the video, whether that view lies inside
 * the visible video, the renderer it drives and the alpha level to restore.
 */
class DanmakuOverlayController(
    val model: DanmakuFeedModel,
    val fragment: Fragment,
    val feedSource: DanmakuFeedInfoProvider,
) {
    var view: View? = null
    var overlapping: Boolean = false
    var rendererRef: DanmakuRenderer? = null
    val restoreLevel = MutableStateFlow(1f)

    fun renderer(): DanmakuRenderer? = rendererRef

    fun feedProvider(): DanmakuFeedModel? = feedSource.invoke() as DanmakuFeedModel?

    companion object {
        /** The height the configured danmaku lines take in portrait, shared by all items; 0 until measured. */
        @JvmField @Volatile var cachedHeight: Int = 0
    }
}

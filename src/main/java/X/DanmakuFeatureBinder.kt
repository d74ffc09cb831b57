package X

import android.view.View
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuFeedInfoProvider

/**
 * The accessibility delegate of a hosted danmaku view (surface path): it knows the item, the
 * screen, the feature space and renderer, the key, and the texts already read out and still to read.
 */
class DanmakuFeatureBinder(
    val feedSource: DanmakuFeedInfoProvider,
    val activity: android.app.Activity,
    val fragment: Fragment,
    val space: Space,
    val hostView: View,
    val render: DanmakuSurfaceRendererImpl,
    val key: String,
    val cachedStrings: MutableSet<String>,
    val cachedCharSequences: MutableSet<CharSequence>,
    val pendingStrings: MutableSet<String>,
    val pendingCharSequences: MutableSet<CharSequence>,
) : View.AccessibilityDelegate()

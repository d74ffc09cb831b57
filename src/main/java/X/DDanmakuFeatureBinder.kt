package X

import Y.AObjectS38S0100000_17
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.common.ultra.danmaku.ddanmaku.DDanmakuComposeView
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuFeedInfoProvider

/** The accessibility delegate of a hosted danmaku compose view (DDanmaku path). */
class DDanmakuFeatureBinder(
    val feedSource: DanmakuFeedInfoProvider,
    val activity: android.app.Activity,
    val fragment: Fragment,
    val space: Space,
    val composeView: DDanmakuComposeView,
    val renderHost: DanmakuRenderHost,
    val extra: AObjectS38S0100000_17,
    val key: String,
    val cachedStrings: MutableSet<String>,
    val cachedCharSequences: MutableSet<CharSequence>,
    val pendingStrings: MutableSet<String>,
    val pendingCharSequences: MutableSet<CharSequence>,
) : android.view.View.AccessibilityDelegate()

package X

import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew
import androidx.core.view.AccessibilityDelegateCompat

/** The danmaku input's accessibility delegate. */
class DanmakuAccessibilityDelegate(val fragment: DanmakuInputFragmentNew) : AccessibilityDelegateCompat()

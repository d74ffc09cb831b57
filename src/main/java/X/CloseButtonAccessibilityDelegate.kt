package X

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView

/** Reads the mask's close button as a button to accessibility services. */
class CloseButtonAccessibilityDelegate(val maskView: VisualCircleSearchPageMaskView) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = android.widget.Button::class.java.name
    }
}

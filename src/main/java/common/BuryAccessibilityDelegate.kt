/*
 * Makes accessibility services announce the bury control as a button, labelled with the string
 * resource textRes.
 */
package common

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView

/** Reads [view]'s bury control as a button with its label ([textRes]). */
class BuryAccessibilityDelegate(val view: CommentTabUgcFlowFeedView, val textRes: Int) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The default node info is filled in first, so the class name and description set next
        // replace the defaults.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName("android.widget.Button")
        info.setContentDescription(host.getContext().getString(textRes))
    }
}

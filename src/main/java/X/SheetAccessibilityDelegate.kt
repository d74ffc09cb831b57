/*
 * Ties the sheet's accessibility dismiss to whether its behavior is hideable: node info adds the
 * dismiss action and flag only then, and the same check guards performing the action, so the
 * advertised action and its handling agree.
 */
package X

import android.os.Bundle
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog.ViewPagerBottomSheetDialog

/**
 * Offers accessibility services a dismiss action on the sheet while the dialog can be cancelled
 * (its sheet is hideable); the action cancels the dialog.
 */
class SheetAccessibilityDelegate(private val dialog: ViewPagerBottomSheetDialog) : AccessibilityDelegateCompat() {
    /**
     * A dialog with no behavior counts as not hideable, since null compared with true is false.
     */
    private fun cancelable(): Boolean = dialog.behavior?.hideable == true

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (cancelable()) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
            info.isDismissable = true
        } else {
            info.isDismissable = false
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable()) {
            dialog.cancel()
            return true
        }
        // Any other action, or a dismiss while not hideable, gets the default handling.
        return super.performAccessibilityAction(host, action, args)
    }
}

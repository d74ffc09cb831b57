/*
 * Keeps a view's default accessibility node info and changes only its reported class name, so
 * screen readers announce the view as a button.
 */
package X

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business.MainLoupeEntryAbilityBusiness

/** Tells accessibility services that the loupe's icon is a button. */
class LoupeAccessibilityDelegate(private val business: MainLoupeEntryAbilityBusiness) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Runs first so the default text, state and actions are kept.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.name
    }
}

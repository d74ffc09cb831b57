package X

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.jvm.internal.Ref

/** Reads a rating's digg button out by its label (the string id in [label]). */
class DiggAccessibilityDelegate(private val view: View, private val label: Ref.IntRef) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = host.context.getString(label.element)
    }
}

/** Reads a rating's bury button out by its label (the string id in [label]). */
class BuryAccessibilityDelegate(private val view: View, private val label: Ref.IntRef) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = host.context.getString(label.element)
    }
}

package X

import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/**
 * Told whether something (a pop view, a bubble, a notice) was shown, for the owner and the values
 * it captured when it asked. The base keeps the outcome and hands it to a captured pop view's state
 * (PopViewStateWrapper: shown, failed); subclasses act on it.
 */
open class ShowCallback(vararg captured: Any?) {

    val captured: List<Any?> = captured.toList()

    /** null until told; then whether it showed. */
    var shown: Boolean? = null
        private set

    open fun onShow() {
        shown = true
        captured.forEach { (it as? PopViewStateWrapper)?.onShowed() }
    }

    open fun onShowFailed() {
        shown = false
        captured.forEach { (it as? PopViewStateWrapper)?.onFailed() }
    }
}

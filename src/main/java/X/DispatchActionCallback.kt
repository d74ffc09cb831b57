package X

import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView
import java.lang.ref.WeakReference

/**
 * Answers a Lynx card's dispatched action: the handlers' result goes back to the card as the
 * event the card named ([callbackName]); without a name nothing is sent.
 */
class DispatchActionCallback(
    private val callbackName: String?,
    view: DitoLynxEmbeddedView,
    private val params: XReadableMap?
) : (Any?) -> Unit {
    private val viewRef = WeakReference(view)

    override fun invoke(result: Any?) {
        val name = callbackName ?: return
        viewRef.get()?.lynxEmbeddedView?.let { LynxViewUtils.sendEvent(it, name, result) }
    }
}

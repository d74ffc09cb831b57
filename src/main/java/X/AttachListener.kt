package X

import android.view.View
import com.bytedance.android.horizon.HorizonView

/** Hands the pager's attach and detach on to the horizon view's attach-state listeners. */
class AttachListener(val view: HorizonView?) : View.OnAttachStateChangeListener {
    /** An embedded Lynx view's listener: its attach and detach change nothing there. */
    constructor(embedded: com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView) : this(null as HorizonView?)

    override fun onViewAttachedToWindow(v: View) {
        view?.attachStateListeners?.forEach { it.onViewAttachedToWindow(v) }
    }

    override fun onViewDetachedFromWindow(v: View) {
        view?.attachStateListeners?.forEach { it.onViewDetachedFromWindow(v) }
    }
}

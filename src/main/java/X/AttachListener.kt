package X

import android.view.View
import com.bytedance.android.horizon.HorizonView

/** Hands the pager's attach and detach on to the horizon view's attach-state listeners. */
class AttachListener(val view: HorizonView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        view.attachStateListeners.forEach { it.onViewAttachedToWindow(v) }
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.attachStateListeners.forEach { it.onViewDetachedFromWindow(v) }
    }
}

package X

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/** Once [view] leaves the window, [recyclerView] stops waiting for its layout (the shared [listener]). */
class AttachStateListener(
    private val view: View,
    private val recyclerView: RecyclerView,
    private val listener: Ref.ObjectRef<View.OnLayoutChangeListener>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        listener.element?.let { recyclerView.removeOnLayoutChangeListener(it) }
        view.removeOnAttachStateChangeListener(this)
    }
}

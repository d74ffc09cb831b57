package X

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance
import kotlin.jvm.internal.Ref

/**
 * Listens to a view entering and leaving its window. For the locate handler's wait: once [view]
 * leaves the window, [recyclerView] stops waiting for its layout (the shared [listener]). For a
 * cube card's LynxView: on attach the card shows its debug tag and the cube listeners hear that
 * the card is attached; on detach, that it is detached.
 */
class AttachStateListener private constructor(
    private val view: View?,
    private val recyclerView: RecyclerView?,
    private val listener: Ref.ObjectRef<View.OnLayoutChangeListener>?,
    private val instance: CubeInstance?
) : View.OnAttachStateChangeListener {

    constructor(
        view: View,
        recyclerView: RecyclerView,
        listener: Ref.ObjectRef<View.OnLayoutChangeListener>
    ) : this(view, recyclerView, listener, null)

    constructor(instance: CubeInstance) : this(null, null, null, instance)

    override fun onViewAttachedToWindow(v: View) {
        val cube = instance ?: return
        cube.attachDebugTag()
        CubePrefetchRegistry.listeners.forEach { it.onCubeAttached(cube) }
    }

    override fun onViewDetachedFromWindow(v: View) {
        val cube = instance
        if (cube != null) {
            CubePrefetchRegistry.listeners.forEach { it.onCubeDetached(cube) }
            return
        }
        listener?.element?.let { recyclerView?.removeOnLayoutChangeListener(it) }
        view?.removeOnAttachStateChangeListener(this)
    }
}

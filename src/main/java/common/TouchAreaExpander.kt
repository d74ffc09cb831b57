package common

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

/** Expands a view's touch area by margins through a touch delegate on its container. */
class TouchAreaExpander {
    private var container: ViewGroup? = null

    fun clear() {
        container?.touchDelegate = null
        container = null
    }

    fun expand(view: View, left: Int, top: Int, right: Int, bottom: Int, container: ViewGroup?) {
        if (container == null) return
        val rect = Rect()
        view.getHitRect(rect)
        rect.set(rect.left - left, rect.top - top, rect.right + right, rect.bottom + bottom)
        container.touchDelegate = TouchDelegate(rect, view)
        this.container = container
    }
}

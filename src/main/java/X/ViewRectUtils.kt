package X

import android.graphics.RectF
import android.view.View

/** Rects of views for transitions. */
object ViewRectUtils {
    /**
     * The rect the view takes in its window, where a dismissed image shrinks into; empty for a
     * view not laid out.
     */
    @JvmStatic
    fun getRestoreRect(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.width).toFloat(),
            (location[1] + view.height).toFloat()
        )
    }
}

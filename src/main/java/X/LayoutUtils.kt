package X

import android.view.View
import android.view.ViewGroup

/** Sets a view's layout size or bottom margin, and lays it out again when something changed. */
object LayoutUtils {
    @JvmStatic
    fun setSize(view: View?, width: Int, height: Int) {
        val params = view?.layoutParams ?: return
        if (params.width != width || params.height != height) {
            params.width = width
            params.height = height
            view.layoutParams = params
        }
    }

    @JvmStatic
    fun setBottomMargin(view: View?, bottomMargin: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.bottomMargin != bottomMargin) {
            params.bottomMargin = bottomMargin
            view.layoutParams = params
        }
    }
}

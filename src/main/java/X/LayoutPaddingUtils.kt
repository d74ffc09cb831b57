package X

import android.view.View

/** Sets a view's paddings (px) on two sides at once. */
object LayoutPaddingUtils {
    @JvmStatic
    fun setHorizontalPadding(view: View, padding: Int) {
        view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
    }

    @JvmStatic
    fun setVerticalPadding(view: View, padding: Int) {
        view.setPadding(view.paddingLeft, padding, view.paddingRight, padding)
    }
}

package common

import android.view.View

/** X.LayoutUtils under the name some seek-bar components import. */
object LayoutUtils {
    @JvmStatic
    fun setSize(view: View?, width: Int, height: Int) = X.LayoutUtils.setSize(view, width, height)

    @JvmStatic
    fun setBottomMargin(view: View?, bottomMargin: Int) = X.LayoutUtils.setBottomMargin(view, bottomMargin)
}

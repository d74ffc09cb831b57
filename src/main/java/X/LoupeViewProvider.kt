package X

import android.view.View

/** Gives the search loupe's views: the loupe itself and its icon. */
interface LoupeViewProvider {
    fun getLoupeView(): View?

    fun getIconView(): View?
}

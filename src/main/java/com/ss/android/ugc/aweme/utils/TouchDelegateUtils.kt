package com.ss.android.ugc.aweme.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens a view's touch area through its parent's touch delegate. */
object TouchDelegateUtils {
    /** The view takes touches up to border px past each edge, once it is laid out. */
    @JvmStatic
    fun adjustBorderTo(border: Int, view: View) {
        val parent = view.parent as? View ?: return
        parent.post {
            val bounds = Rect()
            view.getHitRect(bounds)
            bounds.inset(-border, -border)
            parent.touchDelegate = TouchDelegate(bounds, view)
        }
    }
}

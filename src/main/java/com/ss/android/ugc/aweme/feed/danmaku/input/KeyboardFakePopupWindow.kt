package com.ss.android.ugc.aweme.feed.danmaku.input

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow

/**
 * A zero-width popup over the input that follows the keyboard: on each layout it compares the
 * visible height with the anchor's, and tells its callback whether the keyboard is up.
 */
class KeyboardFakePopupWindow(context: Context, val anchorView: View) : PopupWindow(View(context), 0, -1), ViewTreeObserver.OnGlobalLayoutListener {
    var keyboardCallback: ((Boolean) -> Unit)? = null
    private var lastShown: Boolean? = null

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val height = anchorView.rootView.height
        val shown = height > 0 && height - rect.bottom > height / 4
        if (shown != lastShown) {
            lastShown = shown
            keyboardCallback?.invoke(shown)
        }
    }

    fun release() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        keyboardCallback = null
        if (isShowing) dismiss()
    }
}

/*
 * Stand-in for the maker's design kit's dialog base (com.bytedance.dux.dialog.base.AbstractDialog):
 * a plain dialog whose content is the layout that the subclass names (LIZJ), with a close button
 * above its end corner that LIZLLL shows, on a light or dark background (LIZIZ).
 */
package com.bytedance.dux.dialog.base

import X.DialogTheme
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

abstract class AbstractDialog(context: Context, private val cancelOnTouchOutside: Boolean) : Dialog(context) {
    private var root: FrameLayout? = null

    /** The close button (null before onCreate). */
    var closeView: ImageView? = null
        private set

    /** The layout of the dialog's content. */
    abstract fun LIZJ(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        val frame = FrameLayout(context)
        LayoutInflater.from(context).inflate(LIZJ(), frame, true)
        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.visibility = View.GONE
        frame.addView(
            close,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        )
        root = frame
        closeView = close
        setContentView(frame)
    }

    /** A view of the content by id; the kit's dialogs look up views that their layout holds. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /** Shows (or hides) the close button; its click goes to the listener. */
    fun LIZLLL(show: Boolean, listener: View.OnClickListener?) {
        closeView?.visibility = if (show) View.VISIBLE else View.GONE
        closeView?.setOnClickListener(listener)
    }

    /** Sets the dialog's colour theme; the two overrides are not kept by this stand-in. */
    fun LIZIZ(theme: DialogTheme, background: Any?, textColor: Any?) {
        root?.setBackgroundColor(if (theme == DialogTheme.DARK) Color.parseColor("#161823") else Color.WHITE)
    }
}

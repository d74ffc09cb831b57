// Stand-in for the maker's design-kit title bar (outside SDK, not served by a registry): a row with
// a back (start) icon, showing a back arrow until another is set, a title and an end button; a click on the start icon goes to the listener set
// with setOnTitleBarClickListener.
package com.bytedance.dux.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class DuxNormalTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** What the title bar tells of its clicks. */
    interface OnTitleBarClickListener {
        fun onStartIconClick(view: View)

        companion object {
            fun create(onStartIconClick: (View) -> Unit = {}): OnTitleBarClickListener =
                object : OnTitleBarClickListener {
                    override fun onStartIconClick(view: View) = onStartIconClick(view)
                }
        }
    }

    val startIcon: ImageView = ImageView(context).also {
        it.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        addView(it)
    }
    val titleView: TextView = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    val endBtn: ImageView = ImageView(context).also { addView(it) }

    fun setStartBtnIcon(resId: Int) = startIcon.setImageResource(resId)

    fun setEndBtnIcon(resId: Int) = endBtn.setImageResource(resId)

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setOnTitleBarClickListener(listener: OnTitleBarClickListener?) {
        startIcon.setOnClickListener(listener?.let { l -> View.OnClickListener { l.onStartIconClick(it) } })
    }
}

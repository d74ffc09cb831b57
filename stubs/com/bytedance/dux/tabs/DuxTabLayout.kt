/*
 * Stand-in for the maker's design kit's tab layout: Material's TabLayout, with a text size for its
 * tabs and a listener told of each click on a tab (before the click selects it).
 */
package com.bytedance.dux.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

open class DuxTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    fun interface OnTabClickListener {
        fun onTabClick(tab: Tab)
    }

    private var tabClickListener: OnTabClickListener? = null

    /** The tabs' text size (px), once set. */
    var tabTextSize: Float = 0f
        private set

    fun setTabTextSize(size: Float) {
        tabTextSize = size
        for (i in 0 until tabCount) applyTextSize(getTabAt(i))
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        tabClickListener = listener
    }

    override fun newTab(): Tab {
        val tab = super.newTab()
        tab.view.setOnClickListener { tabClickListener?.onTabClick(tab) }
        return tab
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        applyTextSize(tab)
    }

    private fun applyTextSize(tab: Tab?) {
        if (tabTextSize <= 0f || tab == null) return
        val view = tab.view
        for (i in 0 until view.childCount) {
            (view.getChildAt(i) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
        }
    }
}

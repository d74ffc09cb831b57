/*
 * Builds a popover menu from title and click-handler pairs collected by a Builder. build creates
 * the view, inflates a container layout into it, and then creates one row per item. For each row
 * it inflates a divider row, wires the click handler, hides the first divider, marks the row's
 * position as only, first or last, and applies text and color. Each finished row goes through
 * itemBinder and is then appended to the container. The list is read once inside build, so every
 * item must be added before build is called.
 */
package com.ss.android.ugc.aweme.miniapp_impl.landingpage.v2

import X.ViewUtils2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bytedance.dux.popover.menu.DuxPopoverMenuView
import com.bytedance.dux.popover.menu.PopoverMenuLinearLayout
import com.ss.android.ugc.lifeservices.R

import java.util.ArrayList

class MiniAppDuxPopoverEntranceMenuView : DuxPopoverMenuView {

    /**
     * build assigns the builder's own list here rather than a copy, so an addItem call after build
     * changes menuItems but creates no row.
     */
    var menuItems: ArrayList<PopoverItem> = arrayListOf()
    /**
     * Placeholder binder; build replaces it with the builder's defaultItemClick.
     */
    var itemBinder: (View) -> kotlin.Unit = NoOpItemClick()

    class Builder(context: FragmentActivity) {
        var context: Context = context
        val items = ArrayList<PopoverItem>()
        val defaultItemClick = DefaultItemClick()

        fun addItem(title: CharSequence?, onClick: (View) -> Unit) {
            ViewUtils2.addToList(PopoverItem(title, onClick), items)
        }

        fun build(): MiniAppDuxPopoverEntranceMenuView {
            val menuView = MiniAppDuxPopoverEntranceMenuView(context, null, 0)
            menuView.menuItems = this.items
            menuView.pressedWithArrow = false
            menuView.forceDark = false
            menuView.itemBinder = defaultItemClick
            ViewUtils2.inflate(R.layout.landing_page_mini_app_disclaimer_v2, LayoutInflater.from(menuView.context), menuView, true)
            // Rows are added to this container inside the inflated layout, not directly to the
            // menu view.
            val rootView = ViewUtils2.findViewById(2131375530, menuView) as ViewGroup
            menuView.menuItems.forEachIndexed { i, item ->
                val view = ViewUtils2.inflate(
                    R.layout.dux_popover_item_layout_divider,
                    LayoutInflater.from(menuView.context),
                    rootView,
                    false
                ) as PopoverMenuLinearLayout
                ViewUtils2.setSafeClickListener(view, View.OnClickListener { item.onClick(it) })
                ViewUtils2.findViewById(R.id.popover_item_icon, view)
                val textView = ViewUtils2.findViewById(R.id.popover_item_title, view) as TextView
                // The first item has no divider above it
                if (i == 0) {
                    ViewUtils2.findViewById(R.id.popover_item_divider, view).visibility =
                        View.INVISIBLE
                }
                // ONLY_ONE takes precedence over FIRST, and middle rows keep their default
                // indexPos. Example with three items: index 0 becomes FIRST, index 1 is left
                // unchanged, index 2 becomes LAST.
                if (menuView.menuItems.size == 1) {
                    view.indexPos = PopoverMenuLinearLayout.Index.ONLY_ONE
                } else if (i == 0) {
                    view.indexPos = PopoverMenuLinearLayout.Index.FIRST
                } else if (i == menuView.menuItems.size - 1) {
                    view.indexPos = PopoverMenuLinearLayout.Index.LAST
                }
                // Registers each row with the menu's pressed handling.
                menuView.registerPressedCallback(view)

                // A null title leaves the text the layout already provides.
                val title = item.title
                if (title != null) {
                    textView.text = title
                }
                if (menuView.forceDark) {
                    textView.setTextColor(ViewUtils2.getColor(R.color.ui_color_primary_content_default, menuView.context))
                    view.forceDark = true
                }
                if (item.highlighted) {
                    textView.setTextColor(ViewUtils2.getColor(R.color.ui_color_ug_bank_red_default, menuView.context))
                }
                // The binder runs after styling and before the row is attached, so anything it
                // changes overrides the settings above.
                menuView.itemBinder(view)
                rootView.addView(view)
            }
            return menuView
        }
    }

    // Default item binder that leaves the item view unchanged
    private class NoOpItemClick : (View) -> kotlin.Unit {
        override fun invoke(view: View) {
        }
    }

    /**
     * Pairs an optional title with the click handler for one row.
     */
    class PopoverItem(val title: CharSequence?, val onClick: (View) -> Unit) {
        val highlighted: Boolean = false
    }

    /**
     * build uses this constructor with null attrs and a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: kotlin.Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}

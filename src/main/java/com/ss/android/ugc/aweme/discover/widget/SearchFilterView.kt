package com.ss.android.ugc.aweme.discover.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import shared.FilterSource

/**
 * The search result page's filter panel (sort, publish time, range, duration, content type): its
 * options' params, whether sort or filter is selected, and its pop-up panel's background.
 */
class SearchFilterView(context: Context, val filterSource: FilterSource) : FrameLayout(context) {
    /** One filter option and the request params it sets. */
    class FilterOption {
        val params = LinkedHashMap<String, String>()

        fun putParam(key: String, value: String) {
            params[key] = value
        }
    }

    /** The panel that pops up with the options; its background may come from the page. */
    class FilterPanel(context: Context) : FrameLayout(context) {
        var maxHeight = -1
            private set

        fun applyBackground(maxHeight: Int, drawable: Drawable) {
            this.maxHeight = maxHeight
            background = drawable
        }
    }

    class PopWindow(val panel: FilterPanel)

    var filterChanged = false
    var sortSelected = false
        private set
    var filterSelected = false
        private set
    var lastTabIndex = -1
        private set
    var visionStyle = false
        private set
    val filterOptions: MutableList<FilterOption> = ArrayList()
    val popWindow = PopWindow(FilterPanel(context))

    fun updateSortState(selected: Boolean, animate: Boolean) {
        sortSelected = selected
    }

    fun updateFilterState(selected: Boolean, animate: Boolean) {
        filterSelected = selected
    }

    fun setLastTabIndex(index: Int) {
        lastTabIndex = index
    }

    /** The vision search page's style of the filter, for the national trending list or another. */
    fun applyVisionStyle(isNationalTrending: Boolean, dark: Boolean) {
        visionStyle = true
    }
}

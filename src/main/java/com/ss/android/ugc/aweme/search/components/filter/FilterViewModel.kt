package com.ss.android.ugc.aweme.search.components.filter

import X.FilterDataSource
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.search.model.SearchResultParam
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.discover.model.commodity.select.SelectInfo

/** The search filter's state that its panels and tag views share. */
open class FilterViewModel : ViewModel() {
    /** The filter's styles and sections, as the search answered them. */
    @JvmField
    var selectInfo: SelectInfo? = null

    /** The filter's top-level entries, as the filter board last set them. */
    @JvmField
    var items: List<RenderItem> = emptyList()

    /** The search's mob params, by their class (an item's `ItemMobParam`, ...). */
    @JvmField
    val mobParamSource: MutableMap<Class<*>, Any> = HashMap()

    /** The filter bar that shows this filter, told when an entry's selection changed. */
    @JvmField
    var filterBoard: FilterBoard? = null

    @JvmField
    val selectionHelper: SelectionHelper = SelectionHelper { items }

    /** The entries' selection statuses, by entry id, over the filter's entries. */
    @JvmField
    val filterDataSource: FilterDataSource = FilterDataSource { items }

    /** The search the filter belongs to, when one was given (its result page's params). */
    @JvmField
    var searchSession: SearchSession? = null

    /** The filter as search sent it last (the entries' ids by filter), rebuilt from the statuses. */
    @JvmField
    var appliedFilters: Map<String?, List<String>>? = null

    /** The search a filter belongs to. */
    fun interface SearchSession {
        fun getResultHolder(): ResultHolder?
    }

    /** The search's result page. */
    fun interface ResultHolder {
        fun toSearchResultParam(): SearchResultParam?
    }

    companion object {
        /** Drops the filter as last sent, so the next search reads the entries' statuses anew. */
        @JvmStatic
        fun clearFilters(viewModel: FilterViewModel) {
            viewModel.appliedFilters = null
        }
    }
}

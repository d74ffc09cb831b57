package com.ss.android.ugc.aweme.search.components.filter

import androidx.lifecycle.ViewModel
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
}

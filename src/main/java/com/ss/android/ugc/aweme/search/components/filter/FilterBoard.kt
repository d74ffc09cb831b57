package com.ss.android.ugc.aweme.search.components.filter

/** The filter bar that shows a search filter: told when an entry's selection changed, and whether to search again. */
fun interface FilterBoard {
    fun notifyChanged(refresh: Boolean)
}

package com.ss.android.ugc.aweme.common.presenter

import com.ss.android.ugc.aweme.common.IBaseView

/** The view of a paged list: it is told the items of a refresh and whether more follow, or the load's error. */
interface IBaseListView<T> : IBaseView {
    fun onRefreshResult(list: @JvmSuppressWildcards List<T>, hasMore: Boolean)

    fun showLoadError(exc: Exception)
}

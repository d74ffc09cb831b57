package com.ss.android.ugc.aweme.life.service

import X.LifeActivityConfig
import X.SearchPartShowBaseDelegate
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.partshow.helper.delegate.SearchPartShowLifeFullScreenDelegate

/** The local-life side of the search part-show page. */
class SearchLifeService {

    /** The delegates of a local-life part-show page: its full-screen delegate. */
    fun createDelegates(activity: FragmentActivity, config: LifeActivityConfig?): List<SearchPartShowBaseDelegate> =
        listOf(SearchPartShowLifeFullScreenDelegate(activity, config))

    companion object {
        private val INSTANCE = SearchLifeService()

        @JvmStatic
        fun getInstance(): SearchLifeService = INSTANCE
    }
}

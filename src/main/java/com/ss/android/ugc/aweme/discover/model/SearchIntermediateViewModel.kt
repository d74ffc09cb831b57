package com.ss.android.ugc.aweme.discover.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.SearchIntermediateInfo

/**
 * The search page's intermediate state (what shows between typing and results: suggestions, history,
 * results) and the kind of search, per activity.
 */
class SearchIntermediateViewModel : ViewModel() {
    private val intermediateState = MutableLiveData(STATE_DEFAULT)

    @JvmField
    val searchTypeData = MutableLiveData<Int>()

    private val intermediateInfo = MutableLiveData<SearchIntermediateInfo?>()

    fun getIntermediateState(): MutableLiveData<Int> = intermediateState

    /** What the intermediate page shows, once it has shown. */
    fun intermediateInfoData(): MutableLiveData<SearchIntermediateInfo?> = intermediateInfo

    fun setIntermediateState(state: Int) {
        intermediateState.value = state
    }

    companion object {
        const val STATE_DEFAULT = 0
        const val STATE_SUGGEST = 1
        const val STATE_RESULT = 2

        @JvmStatic
        fun getViewModel(activity: FragmentActivity): SearchIntermediateViewModel =
            ViewModelProvider(activity).get(SearchIntermediateViewModel::class.java)

        @JvmStatic
        fun getInstance(activity: FragmentActivity): SearchIntermediateViewModel = getViewModel(activity)
    }
}

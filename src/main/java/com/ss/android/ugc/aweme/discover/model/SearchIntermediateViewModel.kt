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

    private val intermediateInfoLive = MutableLiveData<SearchIntermediateInfo?>()

    /** What the intermediate page shows now; null before it has shown. */
    val intermediateInfo: SearchIntermediateInfo?
        get() = intermediateInfoLive.value

    /** Whether the voice entrance shows on the result page, and whether it shows again when the page resumes. */
    val showEntrance = MutableLiveData<Boolean>()
    val showEntranceOnResume = MutableLiveData<Boolean>()

    private var sessionId: String? = null

    /** The search session the page's searches belong to; null before the first search. */
    fun searchSessionId(): String? = sessionId

    fun setSearchSessionId(id: String?) {
        sessionId = id
    }

    fun getIntermediateState(): MutableLiveData<Int> = intermediateState

    /** What the intermediate page shows, once it has shown. */
    fun intermediateInfoData(): MutableLiveData<SearchIntermediateInfo?> = intermediateInfoLive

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

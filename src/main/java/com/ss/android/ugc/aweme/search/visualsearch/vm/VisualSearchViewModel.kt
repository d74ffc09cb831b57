package com.ss.android.ugc.aweme.search.visualsearch.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import X.VisualSearchMode
import com.ss.android.ugc.aweme.search.visualsearch.model.VisualSearchParams

/** The visual search of an activity: its params, the query it runs and whether its mask layer shows. */
class VisualSearchViewModel : ViewModel() {
    private val params = MutableLiveData<VisualSearchParams>()
    private val searchMode = MutableLiveData<VisualSearchMode>()

    /** Whether the circle-search mask layer shows. */
    val maskShowing = lazy { MutableLiveData<Boolean>() }

    var query: String? = null
    var queryType: String? = null
    var searchTypeCode: Int = 0

    fun paramsData(): MutableLiveData<VisualSearchParams>? = params

    fun searchModeData(): MutableLiveData<VisualSearchMode>? = searchMode
}

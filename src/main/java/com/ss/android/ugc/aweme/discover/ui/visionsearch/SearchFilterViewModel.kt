package com.ss.android.ugc.aweme.discover.ui.visionsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The vision search page's filter state: a change re-runs the filter's fade. */
class SearchFilterViewModel : ViewModel() {
    val stateData = MutableLiveData<Any?>()
}

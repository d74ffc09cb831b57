package com.ss.android.ugc.aweme.search.external.keyboard.vm

import X.ExitState
import X.SearchInputEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The search input component's state: the events posted to it, and the page's exit once asked for. */
class SearchInputComponentViewModel : ViewModel() {
    val events: MutableLiveData<SearchInputEvent> = MutableLiveData()
    val exitState: MutableLiveData<ExitState> = MutableLiveData()
}

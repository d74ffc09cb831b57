package com.ss.android.ugc.aweme.discover.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The search result list's scrolling, per activity: each scroll is posted as an event (its dy). */
class SearchScrollerViewModel : ViewModel() {
    val scrollEvent = MutableLiveData<Int>()
}

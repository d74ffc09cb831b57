package com.ss.android.ugc.aweme.commercialize.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The search filter's (new) style, per activity: a change restyles the filter. */
class FilterNewStyleViewModel : ViewModel() {
    val styleData = MutableLiveData<Any?>()
}

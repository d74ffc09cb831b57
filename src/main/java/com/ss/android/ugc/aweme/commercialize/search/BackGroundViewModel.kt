package com.ss.android.ugc.aweme.commercialize.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import shared.BackGroundCallback

/** A search page's background: whether it shows, its changes, and who is told of them. */
class BackGroundViewModel : ViewModel() {
    val backgroundShown = MutableLiveData<Boolean>()
    val backgroundLiveData = MutableLiveData<Any?>()
    var callback: BackGroundCallback? = null
}

package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the nearby feed's header shared across the activity: its height in pixels. */
class NearbyHeadViewStateVM : ViewModel() {
    @JvmField
    val headHeight = MutableLiveData<Int>()
}

package com.ss.android.ugc.aweme.ad.feed.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The long-video ad's state for its views: loading, the play status and the play position (ms). */
class AdVideoBrandVM : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val playStatus = MutableLiveData<Int>()
    val progress = MutableLiveData<Long>()
}

package com.ss.android.ugc.aweme.ad.feed.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The long-video ad's state for its views: loading, the play status, the play position (ms), whether
 * the title shows and whether the brand area is hidden.
 */
class AdVideoBrandVM : ViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val playStatus = MutableLiveData<Int>()
    @JvmField
    val progress = MutableLiveData<Long>()
    @JvmField
    val titleVisible = MutableLiveData<Boolean>()
    @JvmField
    val brandHidden = MutableLiveData<Boolean>()
}

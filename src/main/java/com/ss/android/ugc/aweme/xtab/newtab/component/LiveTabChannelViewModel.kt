package com.ss.android.ugc.aweme.xtab.newtab.component

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State a live-tab feed channel shares with its components: whether the revisit area is folded,
 * whether the user opened or folded it by hand, whether the first feed is showing, the pin bar
 * and its height, and the gesture guide's request, showing and mask flags.
 */
class LiveTabChannelViewModel : ViewModel() {
    val foldLiveData = MutableLiveData<Boolean>()
    val userExpandedLiveData = MutableLiveData<Boolean>()
    val userCollapsedLiveData = MutableLiveData<Boolean>()
    val firstFeedLiveData = MutableLiveData<Boolean>()
    val pinBarShowingLiveData = MutableLiveData<Boolean>()
    val pinBarHeightLiveData = MutableLiveData<Int>()
    val guideRequestLiveData = MutableLiveData<Boolean>()
    val guideShowingLiveData = MutableLiveData<Boolean>()
    val guideMaskShowingLiveData = MutableLiveData<Boolean>()
}

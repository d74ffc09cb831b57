package com.ss.android.ugc.aweme.feed.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.ugc.aweme.GuideSceneInfo
import com.ss.ugc.aweme.NearbyBubbleStruct

/** The nearby guide bubble of an activity: the data handed over for it, and the bubble on show. */
class NearbyGuideViewModel : ViewModel() {
    var bubbleStruct: NearbyBubbleStruct? = null
    var guideSceneInfo: GuideSceneInfo? = null

    /** The bubble last shown. */
    val shownBubble = MutableLiveData<NearbyBubbleStruct?>()
}

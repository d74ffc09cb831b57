package com.ss.android.ugc.aweme.feed.play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.feed.model.FeedPlayCompletedParam
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam

/**
 * A feed item fragment's playback as its views observe it: state, progress, size, info and errors
 * of the item's player.
 */
class QPlayVM : ViewModel() {
    class VideoSize(@JvmField val width: Int, @JvmField val height: Int)

    @JvmField
    var inited: Boolean = false

    @JvmField
    val playState = MutableLiveData<Int>()

    @JvmField
    val playProgress = MutableLiveData<FeedPlayProgressParam>()

    @JvmField
    val videoSize = MutableLiveData<VideoSize>()

    @JvmField
    val playInfo = MutableLiveData<String>()

    @JvmField
    val playError = MutableLiveData<String>()

    /** Each play-through of the item as it ends. */
    @JvmField
    val q = MutableLiveData<FeedPlayCompletedParam>()

    /** Set each time the page's pager settles on a newly selected item. */
    @JvmField
    val e = MutableLiveData<Boolean>()
}

package com.ss.android.ugc.aweme.feed.play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A feed item fragment's playback as its views observe it: state, progress, size, info and errors
 * of the item's player.
 */
class QPlayVM : ViewModel() {
    /** Progress of the play: position and length in ms, and the fraction played (0..100). */
    class PlayProgress(@JvmField val position: Long, @JvmField val duration: Long) {
        val progress: Float
            get() = if (duration <= 0L) 0f else position * 100f / duration
    }

    class VideoSize(@JvmField val width: Int, @JvmField val height: Int)

    @JvmField
    var inited: Boolean = false

    @JvmField
    val playState = MutableLiveData<Int>()

    @JvmField
    val playProgress = MutableLiveData<PlayProgress>()

    @JvmField
    val videoSize = MutableLiveData<VideoSize>()

    @JvmField
    val playInfo = MutableLiveData<String>()

    @JvmField
    val playError = MutableLiveData<String>()
}

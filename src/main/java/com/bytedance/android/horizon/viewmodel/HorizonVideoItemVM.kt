package com.bytedance.android.horizon.viewmodel

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.playerkit.model.MediaError
import common.VideoItemPlayerDelegate

/** The video state of a horizon view: the play events of its clips, by video id. */
class HorizonVideoItemVM : ViewModel() {
    /** Where the next play starts, in ms. */
    var videoInitialStartTimeMs = 0
    var initVideoWithPause = false
    /** The length of the horizon view's playback, from its host. */
    var durationProvider: Function0<Long?>? = null
    var playerDelegate: VideoItemPlayerDelegate? = null
    /** The player binding (a controller or a player manager) the item plays through. */
    var playerBinding: Any? = null
    var isVideoClipPlaying = false
        private set

    val startPlayEvent = HorizonEvent<String>()
    val bufferingEvent = HorizonEvent<String>()
    val bufferingEndEvent = HorizonEvent<String>()
    val playingEvent = HorizonEvent<String>()
    val resumePlayEvent = HorizonEvent<String>()
    val pausePlayEvent = HorizonEvent<String>()
    val stopPlayEvent = HorizonEvent<String>()
    val completePlayEvent = HorizonEvent<String>()
    val completePlayFirstTimeEvent = HorizonEvent<String>()
    val renderFirstFrameEvent = HorizonEvent<Pair<String, Boolean>>()
    val playErrorEvent = HorizonEvent<Pair<String, MediaError>>()
    val videoClipSelectEvent = HorizonEvent<Int>()
    val videoClipPlayingEvent = HorizonEvent<Boolean>()

    fun setVideoClipPlaying(playing: Boolean, notify: Boolean) {
        isVideoClipPlaying = playing
        if (notify) videoClipPlayingEvent.post(playing)
    }
}

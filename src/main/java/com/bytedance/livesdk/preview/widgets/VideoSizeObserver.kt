/*
 * Stores each non-null video size in the player context, posts it as a VideoSizeEvent, then
 * resizes the player view.
 */
package com.bytedance.livesdk.preview.widgets

import common.VideoSizeEvent

import androidx.lifecycle.Observer

class VideoSizeObserver<T>(val widget:BasePreviewPlayerWidget):Observer<Pair<Int,Int>?>{
    override fun onChanged(value:Pair<Int,Int>?){
        value ?:return
        widget.playerContext?.videoWidth = value.first
        widget.playerContext?.videoHeight = value.second
        widget.playerContext?.playerEvents()?.post(VideoSizeEvent(value))
        // adjustLiveSize reads the size from playerClient, not the value received here.
        widget.adjustLiveSize("videoSizeChanged")
    }
}

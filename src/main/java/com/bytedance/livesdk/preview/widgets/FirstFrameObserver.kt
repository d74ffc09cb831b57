/*
 * Relays every first-frame callback as a FirstFrameEvent on the player context's event bus,
 * logging each call.
 */
package com.bytedance.livesdk.preview.widgets

import common.FirstFrameEvent
import common.LiveLog

import android.util.Log

import androidx.lifecycle.Observer

class FirstFrameObserver<T>(val widget:BasePreviewPlayerWidget):Observer<Boolean?>{
    override fun onChanged(value:Boolean?){
        LiveLog.println(Log.WARN, "BasePreviewPlayerWidget", "preview player firstFrame callback")
        widget.playerContext?.playerEvents()?.post(FirstFrameEvent(value!!))
    }
}

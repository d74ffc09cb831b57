package com.ss.android.ugc.aweme.homepage.popview.task

import android.os.Handler
import android.os.Looper
import common.PopLayerHolder

/**
 * Dismisses a shown pop view after its show time: start() when it shows, cancel() when it goes
 * away first. On time-out the pop is dismissed and onTimeOut runs.
 */
class DialogShowTimeOutHandler(
    val holder: PopLayerHolder,
    val timeOutMillis: Long,
    val onTimeOut: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private val timeOut = Runnable {
        holder.dismissPopView()
        onTimeOut()
    }

    fun start() {
        handler.removeCallbacks(timeOut)
        handler.postDelayed(timeOut, timeOutMillis)
    }

    fun cancel() {
        handler.removeCallbacks(timeOut)
    }
}

package com.ss.android.ugc.aweme.feed.mapmode.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs the block on the main thread: at once when already there and no delay is asked, else posted
 * (after the delay, in ms). The receiver is the caller asking, for scoping only.
 */
@Suppress("unused")
fun Any?.runOnUiThread(delayMillis: Long = 0L, block: () -> Unit) {
    if (delayMillis <= 0L && Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainHandler.postDelayed({ block() }, delayMillis.coerceAtLeast(0L))
    }
}

@JvmName("runOnUiThreadRunnable")
fun Any?.runOnUiThread(delayMillis: Long = 0L, runnable: Runnable) {
    runOnUiThread(delayMillis) { runnable.run() }
}

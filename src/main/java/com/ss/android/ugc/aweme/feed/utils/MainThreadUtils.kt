@file:JvmName("MainThreadUtils")

package com.ss.android.ugc.aweme.feed.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs the action now on the main thread, or posts it there from another thread. */
fun runOnMainThread(action: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
}

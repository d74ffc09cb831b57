package com.ss.android.ugc.aweme.base

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs tasks on the main thread: posted (or, with a delay, posted after it). */
object MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }

    fun postDelayed(delayMillis: Long, command: Runnable) {
        handler.postDelayed(command, delayMillis)
    }

    fun remove(command: Runnable) {
        handler.removeCallbacks(command)
    }
}

package com.bytedance.bdp.appbase.base.bdptask

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the mini-app platform's task pool: the main thread through a Handler, and a shared
 * pool of daemon threads for I/O work.
 */
object BdpPool {
    private val main = Handler(Looper.getMainLooper())
    private val io: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "bdp-io").apply { isDaemon = true }
    }

    @JvmStatic
    fun isOnMain(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs at once when on the main thread, else posts to it. */
    @JvmStatic
    fun runOnMain(runnable: Runnable) {
        if (isOnMain()) runnable.run() else main.post(runnable)
    }

    @JvmStatic
    fun postIOQuickly(runnable: Runnable) {
        io.execute(runnable)
    }

    @JvmStatic
    fun executeQuickly(block: () -> Unit) {
        io.execute(block)
    }

    /** Moves the work off the main thread; elsewhere runs it at once. */
    @JvmStatic
    fun runOnAsyncIfMain(runnable: Runnable) {
        if (isOnMain()) io.execute(runnable) else runnable.run()
    }

    @JvmStatic
    fun getIOExecutor(): ExecutorService = io
}

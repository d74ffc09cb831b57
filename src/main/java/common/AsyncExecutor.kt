package common

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the calling thread, on a shared pool of background threads. */
object AsyncExecutor {
    private val pool: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "AsyncExecutor").apply { isDaemon = true }
    }

    @JvmStatic
    fun execute(runnable: Runnable) {
        pool.execute(runnable)
    }
}

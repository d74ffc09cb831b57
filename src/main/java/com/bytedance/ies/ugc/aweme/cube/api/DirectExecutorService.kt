/*
 * Runs each task at once on the calling thread and counts the tasks in flight under one lock, so
 * that shutdown and awaitTermination can wait for them to finish. execute raises the count before
 * running a task, and onTaskFinished lowers it afterwards. When the count reaches zero,
 * onTaskFinished wakes every thread waiting on the lock. shutdown sets the flag and wakes waiters
 * at once if nothing is running. Tasks submitted after shutdown still run, but they are logged and
 * not counted.
 */
package com.bytedance.ies.ugc.aweme.cube.api

import com.ss.android.agilelogger.ALog
import java.util.ArrayList
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

class DirectExecutorService : AbstractExecutorService() {
    @JvmField
    var activeTasks = 0
    @JvmField
    val lock = Object()
    @JvmField
    var shutdownRequested: Boolean = false
    override fun isShutdown(): Boolean {
        synchronized(lock) {
            return shutdownRequested
        }
    }

    /**
     * The list is always empty because tasks run at once and are never queued.
     */
    override fun shutdownNow(): List<Runnable> {
        shutdown()
        return ArrayList()
    }

    fun onTaskFinished() {
        synchronized(lock) {
            activeTasks--
            if (activeTasks == 0) {
                lock.notifyAll()
            }
        }
    }

    override fun isTerminated(): Boolean {
        synchronized(lock) {
            return shutdownRequested && activeTasks == 0
        }
    }

    override fun shutdown() {
        synchronized(lock) {
            shutdownRequested = true
            if (activeTasks == 0) {
                lock.notifyAll()
            }
        }
    }

    override fun execute(command: Runnable?) {
        // only tasks that were counted may be uncounted afterwards
        var counted = false
        synchronized(lock) {
            if (shutdownRequested) {
                ALog.e("Cube", "Executor already shutdown, running tasks $activeTasks")
            } else {
                activeTasks += 1
                counted = true
            }
        }
        try {
            command?.run()
        } finally {
            if (counted) {
                onTaskFinished()
            }
        }
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        var nanos = unit.toNanos(timeout)
        synchronized(lock) {
            while (true) {
                if (shutdownRequested && activeTasks == 0) {
                    return true
                }
                if (nanos <= 0) {
                    return false
                }
                val now = System.nanoTime()
                TimeUnit.NANOSECONDS.timedWait(lock, nanos)
                // Subtracting the time actually waited means an early or spurious wakeup only
                // waits out the remainder. For example, a 100 ms timeout woken after 30 ms waits
                // at most 70 ms more.
                nanos -= System.nanoTime() - now
            }
        }
    }
}

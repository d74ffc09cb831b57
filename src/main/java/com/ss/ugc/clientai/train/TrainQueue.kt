package com.ss.ugc.clientai.train

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import common.TrainManager
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The waiting training requests of a TrainManager, with the handlers that work on them: the
 * training thread's TrainHandler (started on first use) and the main-thread handler that results
 * are posted to.
 */
class TrainQueue(val config: TrainConfig, host: TrainManager) {
    val requestQueue: Queue<TrainRequest> = ConcurrentLinkedQueue()

    val resultHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    val workHandler: Lazy<Handler> = lazy {
        val thread = HandlerThread("AITrainThread")
        thread.start()
        TrainHandler(host, thread.looper)
    }
}

package common

import com.ss.ugc.clientai.train.TrainQueue
import com.ss.ugc.clientai.train.TrainRequest
import com.ss.ugc.clientai.train.TrainResult

/** Hands a finished request's result to its callback (posted to the queue's result handler). */
class TrainResultRunnable(val queue: TrainQueue, val request: TrainRequest, val result: TrainResult) : Runnable {
    override fun run() {
        request.callback(result)
    }
}

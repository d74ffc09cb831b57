package common

import com.ss.ugc.clientai.train.TrainConfig
import com.ss.ugc.clientai.train.TrainQueue
import com.ss.ugc.clientai.train.TrainRequest

/**
 * Runs on-device training requests one at a time on its training thread, in the order they came,
 * and hands each result to its request's callback on the main thread.
 */
class TrainManager(config: TrainConfig) {
    val queue = TrainQueue(config, this)

    fun train(request: TrainRequest) {
        queue.requestQueue.offer(request)
        val handler = queue.workHandler.value
        // Checked on the training thread, after any step running now: a pending step already picks
        // the request up.
        handler.post {
            if (!handler.hasMessages(0)) {
                handler.sendEmptyMessage(0)
            }
        }
    }
}

/*
 * Runs queued train requests one per message on the given looper's thread. Each message takes the
 * next request from the host's queue, finds a trainer by model type, runs it synchronously and
 * posts the result through the queue's result handler. It then sends itself another message after
 * config.delayMillis, so processing continues as a chain until the queue is found empty.
 */
package com.ss.ugc.clientai.train

import common.TrainLogger
import common.TrainManager
import common.TrainResultRunnable

import android.os.Looper
import android.os.Message
import android.os.SystemClock

import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

internal class TrainHandler(
  private val host: TrainManager,
  looper: Looper,
) : TransmitHandler(looper) {

  override fun handleMessage(msg: Message) {
    try {
      StackCarrier.replay(msg)
      processNext(msg)
    } finally {
      // Runs even when training throws, so the replayed stack context never leaks into later
      // messages.
      StackCarrier.restore()
    }
  }

  fun processNext(msg: Message) {
    super.handleMessage(msg)
    val queue = host.queue
    // An empty queue ends the chain because no further message is scheduled.
    if (queue.requestQueue.isEmpty()) {
      return
    }
    val request = queue.requestQueue.poll()
    val config = queue.config
    val registry = config.registry
    val trainer = registry.findTrainer(request.model.type)
    if (trainer == null) {
      // An unsupported model still gets a result posted, with UnsupportModel status.
      val result = TrainResult(TrainStatus.UnsupportModel, null)
      queue.resultHandler.value.post(TrainResultRunnable(queue, request, result))
    } else {
      // Log time costs of train request.
      val start = SystemClock.uptimeMillis()
      val result = trainer.train(request)
      val trainDuration = SystemClock.uptimeMillis() - start
      TrainLogger.d("AITrainManger", "Task finished: model=${request.model.name}, duration=$trainDuration")
      queue.resultHandler.value.post(TrainResultRunnable(queue, request, result))
    }
    queue.workHandler.value.sendEmptyMessageDelayed(0, queue.config.delayMillis)
  }
}

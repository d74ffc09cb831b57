/*
 * Runs a task on the main looper after a fixed delay unless it is cancelled first. start queues
 * one delayed message, and the handler runs the task only if state is not 1. cancel and start lock
 * the timer, which is the same lock the handler takes.
 */
package com.bytedance.android.livesdkapi.roomplayer

import util.ViewUtils
import com.bytedance.qmi.handler.base.QmiHandler

/**
 * 基于handler的delay处理类
 * @property task Runnable 延时处理任务
 */
class PlayerDelayTimer(
    private val delayMillis: Long,
    internal val task: Runnable
) {
    /**
     * Created on the first start or cancel, so calling cancel before start still builds it.
     */
    private val handler by lazy {
        PlayerDelayTimerHandler(this@PlayerDelayTimer, ViewUtils.getMainLooper()).also {
            QmiHandler.setName2(it, "PlayerDelayTimer\$handler\$2_invoke")
        }
    }
    private val messageWhat = 1
    // 1: cancelled, 2: started, 3: task done, 4: initial
    @Volatile internal var state = 4

    @Synchronized
    fun cancel() {
        QmiHandler.removeMessages2(handler, messageWhat)
        state = 1
    }

    @Synchronized
    fun start() {
        handler.sendMessageDelayed(handler.obtainMessage(messageWhat), delayMillis)
        state = 2
    }
}

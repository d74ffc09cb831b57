/*
 * Handles PlayerDelayTimer's delayed message. It replays the stack captured by StackCarrier, runs
 * the task unless the timer was cancelled, and restores the stack in finally.
 */
package com.bytedance.android.livesdkapi.roomplayer

import android.os.Looper
import android.os.Message
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class PlayerDelayTimerHandler(val timer: PlayerDelayTimer, looper: Looper):
    TransmitHandler(looper) {
    override fun handleMessage(msg: Message) {
        try {
            StackCarrier.replay(msg)
            synchronized(timer) {
                // The check runs under the timer's lock, so a concurrent cancel either lands
                // before it or waits until the task finishes.
                if (timer.state != 1) {
                    timer.task.run()
                    timer.state = 3
                }
            }
        } finally {
            StackCarrier.restore()
        }
    }
}

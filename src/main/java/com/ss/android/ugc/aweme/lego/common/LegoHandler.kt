/*
 * An open TransmitHandler subclass whose static helper posts a message to a MainHandler after a
 * delay, with only what set and obj cleared, after first removing queued messages of that what.
 */
package com.ss.android.ugc.aweme.lego.common

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

open class LegoHandler : TransmitHandler() {
    companion object {
        @JvmStatic
        fun sendDelayedMessage(handler: MainHandler, what: Int, delayMillis: Long) {
            val msg = handler.obtainMessage()
            msg.what = what
            msg.obj = null
            // Drop any pending message with the same what before rescheduling it
            QmiHandler.removeMessages2(handler, what)
            handler.sendMessageDelayed(msg, delayMillis)
        }
    }
}

/*
 * Stand-in for the handler-instrumentation SDK (outside code, not served by a registry): its calls
 * do what the plain Handler calls they wrap do.
 */
package com.bytedance.qmi.handler.base

import android.os.Handler

object QmiHandler {
    @JvmStatic
    fun removeMessages2(handler: Handler, what: Int) {
        handler.removeMessages(what)
    }

    @JvmStatic
    fun hasMessages2(handler: Handler?, what: Int): Boolean = handler?.hasMessages(what) ?: false

    @JvmStatic
    fun removeCallbacks2(handler: Handler, runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun removeCallbacksAndMessages2(handler: Handler, token: Any?) {
        handler.removeCallbacksAndMessages(token)
    }

    /** Names the handler for the SDK's tracing; a plain Handler has no name, so nothing changes. */
    @JvmStatic
    fun setName2(handler: Handler, name: String) {
    }
}

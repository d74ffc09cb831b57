package com.bytedance.android.live.revenue.platform.hybrid.api.bridge

import com.bytedance.ies.web.jsbridge2.CallContext

/**
 * A revenue bridge method that finishes after its call returns: invoke starts the work, and the
 * method later finishes with a result or a failure, which goes to the bridge's callback once. The
 * bridge calls onTerminate when the page goes away first.
 */
abstract class BaseStatefulMethod<P, R> {

    /** Receives how the call finished: the result, or the failure (null when none was given). */
    interface Callback<R> {
        fun onSuccess(result: R?)

        fun onFailure(error: Throwable?)
    }

    var callback: Callback<R>? = null

    var isFinished = false
        private set

    abstract fun invoke(params: P, context: CallContext)

    abstract fun onTerminate()

    fun finishWithSuccessKt() {
        finish { it.onSuccess(null) }
    }

    fun finishWithSuccessKt(result: R) {
        finish { it.onSuccess(result) }
    }

    fun finishWithFailureKt(error: Throwable?) {
        finish { it.onFailure(error) }
    }

    private fun finish(report: (Callback<R>) -> Unit) {
        if (isFinished) return
        isFinished = true
        callback?.let(report)
    }
}

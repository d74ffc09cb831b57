/*
 * Runs a session's preprocessors in order and forwards host lifecycle events to registered
 * lifecycle processors. Each step is logged on the session as a wallet_rd_entrance_process event.
 * Callers fill preprocessors and lifecycleProcessors, attach lifecycleObserver to a
 * LifecycleOwner, and call runPreprocessors from a coroutine. The PreprocessContext carries a
 * needInterrupt flag: once it is set, a run with that context stops before its next preprocessor.
 */
package com.bytedance.caijing.sdk.biz.outerpay.launcher.preprocessor

import shared.CJPayLogger
import shared.LifecycleProcessor
import shared.PreprocessContext
import shared.Preprocessor
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.bytedance.caijing.sdk.biz.outerpay.launcher.DyOuterPaySession
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import org.json.JSONObject

class PreprocessorChain(@JvmField val session: DyOuterPaySession) {
    @JvmField
    val preprocessors = mutableListOf<Preprocessor>()
    @JvmField
    val lifecycleProcessors = mutableListOf<LifecycleProcessor>()

    @JvmField
    val lifecycleObserver = ChainLifecycleObserver()

    /**
     * As an inner class it reaches this chain's lifecycleProcessors and session. Only create,
     * start, stop and destroy are forwarded; resume and pause are not.
     */
    inner class ChainLifecycleObserver : DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            dispatchLifecycle(Lifecycle.Event.ON_CREATE)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            dispatchLifecycle(Lifecycle.Event.ON_START)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            dispatchLifecycle(Lifecycle.Event.ON_STOP)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            dispatchLifecycle(Lifecycle.Event.ON_DESTROY)
        }

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
    }

    /**
     * Calls each processor whose supported events include this event, in list order. Each such
     * call is logged with process_stage set to the event name and a result of always "1".
     * Processors that do not support the event are skipped without a log.
     */
    fun dispatchLifecycle(event: Lifecycle.Event) {
        lifecycleProcessors.forEach { processor ->
            if (processor.getSupportedEvents().contains(event)) {
                processor.onSelfLifecycleEvent(event, session)
                session.logEvent("wallet_rd_entrance_process",
                    JSONObject().apply {
                        safePut(this, "process_type", processor.processType())
                        safePut(this, "process_stage", event.name)
                        safePut(this, "process_result", "1")
                    })
            }
        }
    }

    suspend fun runPreprocessors(context: PreprocessContext): Boolean {
        preprocessors.forEach { preprocessor ->
            if (context.needInterrupt) {
                CJPayLogger.logI("PreprocessorChain",
                    "检测到中断标志，跳过 ${preprocessor::class.simpleName}")
                // Because forEach is inline, this return exits runPreprocessors itself, not just
                // the lambda.
                return false
            }

            val startTime = System.currentTimeMillis()
            val result = preprocessor.process(context)
            // The elapsed time includes any suspension, so a process call that suspends for 200 ms
            // logs about 200 ms.
            val costTime = System.currentTimeMillis() - startTime

            session.logEvent("wallet_rd_entrance_process",
                JSONObject().apply {
                    safePut(this, "process_type", preprocessor.processType())
                    safePut(this, "process_stage", "enter")
                    // The step is logged before the result is checked, so a failing step is still
                    // recorded, with result "0".
                    safePut(this, "process_result", if (result) "1" else "0")
                })

            CJPayLogger.logI("PreprocessorChain",
                "${preprocessor::class.simpleName} 执行时间: ${costTime}ms")

            if (!result) {
                CJPayLogger.logI("PreprocessorChain",
                    "${preprocessor::class.simpleName} 请求中断执行链")
                // Setting the flag makes later runs that share this context return false at their
                // first preprocessor.
                context.needInterrupt = true
                return false
            }
        }
        // Reached only when every preprocessor returned true. An empty list also yields true.
        return true
    }
}

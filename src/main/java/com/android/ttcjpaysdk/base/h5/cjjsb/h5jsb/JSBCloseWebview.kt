/*
 * Handles a JS bridge call that closes pages whose ids arrive as a JSON array string. The ids go
 * to the bridge context provider's closePages, and success is reported. A non-translucent
 * CJPayH5Activity with the H5-to-Annie adaptation setting on gets extra handling. Before the
 * close, it is converted from translucent through a hidden Activity method. After success is
 * reported, it is converted back to translucent with its own activity options and a proxy
 * listener. Each reflective step runs through runWithReport, which logs the outcome, emits an
 * event and hands back a Result.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb

import X.BridgeContextProvider
import X.CJEventFactory
import X.CJEventReporter
import X.CJExceptionReporter
import X.CJPayLogger
import X.CloseWebviewParams
import X.JsbCallback
import X.JsbParams
import X.SystemApiProxy
import X.TranslucentInvocationHandler
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import com.android.ttcjpaysdk.base.h5.CJPayH5Activity
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCloseWebview
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import java.lang.ref.WeakReference
import org.json.JSONArray

class JSBCloseWebview : AbsJsbCloseWebview() {
    override fun getInputCheckers(jsbParams: JsbParams): MutableMap<String, Facade<String?>>? {
        return null
    }

    override fun handleInvoke(
            context0: Context?,
            jsbParams: JsbParams,
            callback: JsbCallback
    ) {
        val params = jsbParams as CloseWebviewParams
        if (context0 is CJPayH5Activity) {
            // The same check is repeated after the close, so the conversion away from translucent
            // and the conversion back are paired only while the setting and state stay the same.
            if (CJPaySettingsManager.getInstance().settings.isOpenH52AnnieJSBAdapt && context0.isTranslucent().not()) {
                (context0 as? Activity)?.let { activity ->
                    runWithReport {
                        // convertFromTranslucent is not public API, so it is looked up as a
                        // declared method and made accessible before being invoked on the
                        // activity.
                        val convertMethod = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
                        convertMethod.isAccessible = true
                        SystemApiProxy.invokeMethod(activity, convertMethod, arrayOf<Any?>())
                    }
                }
            }
        }
        val pageIds = params.id
        val idList = ArrayList<String>()
        try {
            // Each element is cast to String. With '["a","b"]' the list is [a, b]. With '["a",1]'
            // the cast throws at index 1, which leaves [a] and is reported. Malformed JSON leaves
            // the list empty, and closePages still runs.
            JSONArray(JSONTokenerGetter.get(pageIds)).apply {
                for (i in 0 until length()) {
                    idList.add(get(i) as String)
                }
            }
        } catch (e: Exception) {
            // catch all
            CJExceptionReporter.report("JSBCloseWebview#realHandle", e)
            CJExceptionReporter.reportWithCategory("CJCatch", "JSBCloseWebview#realHandle", e)
        }

        // If no provider is registered, no page is closed, but success is still reported.
        getService(BridgeContextProvider::class.java)?.closePages(idList)

        callback.onSuccess()
        if (context0 is CJPayH5Activity) {
            if (CJPaySettingsManager.getInstance().settings.isOpenH52AnnieJSBAdapt && context0.isTranslucent().not()) {
                (context0 as? Activity)?.let { activity ->
                    val result = runWithReport {
                        // The activity's current options are read back so they can be passed
                        // unchanged into convertToTranslucent.
                        val getOptionsMethod = Activity::class.java.getDeclaredMethod("getActivityOptions")
                        getOptionsMethod.isAccessible = true
                        val activityOptions = SystemApiProxy.invokeMethod(activity, getOptionsMethod, arrayOf<Any?>())
                        var listenerClass: Class<*>? = null
                        // The listener type is chosen by a substring match on the simple names of
                        // Activity's nested classes; the last match wins, and it stays null when
                        // nothing matches.
                        for (clazz in Activity::class.java.declaredClasses) {
                            if (clazz.simpleName.contains("TranslucentConversionListener")) {
                                listenerClass = clazz
                            }
                        }
                        // A dynamic proxy stands in for the listener interface, so no class
                        // implementing it has to exist at compile time.
                        val listener = SystemApiProxy.newProxyInstance(
                                Activity::class.java.classLoader,
                                arrayOf<Class<*>?>(listenerClass),
                                TranslucentInvocationHandler(WeakReference(null))
                        )
                        val convertMethod = Activity::class.java
                                .getDeclaredMethod("convertToTranslucent", listenerClass, ActivityOptions::class.java)
                        convertMethod.isAccessible = true
                        SystemApiProxy.invokeMethod(activity, convertMethod, arrayOf<Any?>(listener, activityOptions))
                    }
                    // A failure has already been reported inside runWithReport as
                    // "CJResult#unknown", and it is reported again here under its own key.
                    if (result.isFailure) {
                        CJExceptionReporter.report(
                                "TranslucentUtils#convertActivityToTranslucentAfterL",
                                result.exceptionOrNull() ?: Throwable()
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs [block], logging its outcome and reporting it as a "cjpay_run_catch_result" event.
     */
    private inline fun runWithReport(block: () -> Any?): Result<Any?> {
        // Both stack traces are captured before the block runs: the short one keeps the first 5
        // frames and the long one the first 10.
        val tag = "TranslucentUtils"
        val shortTrace = ThreadMethodProxy.currentThread().stackTrace.take(5).joinToString("\n ")
        val longTrace = ThreadMethodProxy.currentThread().stackTrace.take(10).joinToString("\n ")
        CJPayLogger.logDebug(tag, StringBuilderCache.release(StringBuilderCache.get().append("Debug\n ").append(longTrace)))
        val startTime = System.currentTimeMillis()
        // runCatching keeps any exception inside the returned Result instead of throwing it, so
        // callers decide whether to react to a failure.
        val result = runCatching(block)
        val isSuccess = result.isSuccess
        if (isSuccess) {
            CJPayLogger.logInfo(tag, StringBuilderCache.release(StringBuilderCache.get().append("onSuccess\n ").append(shortTrace)))
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            CJExceptionReporter.report("CJResult#unknown", exception)
            CJPayLogger.logError(tag, "onFailure", exception)
        }
        // The duration is in wall-clock milliseconds, measured only around the block and not
        // around the logging before it.
        val duration = System.currentTimeMillis() - startTime
        CJPayLogger.logInfo(tag, "is_success: $isSuccess, duration: $duration")
        CJEventReporter.onEvent(
                CJEventFactory.create(tag, "", "", HashMap()),
                "cjpay_run_catch_result",
                mapOf(
                        "tag" to tag,
                        "is_success" to if (isSuccess) "1" else "0",
                        "error_msg" to (exception?.message ?: ""),
                        "trace" to shortTrace,
                        "duration" to duration
                )
        )
        // The same Result is returned, so a caller can inspect isFailure or exceptionOrNull.
        return result
    }
}

/*
 * Answers a JS bridge request to preload the face cert plugin. A companion AtomicBoolean lets only
 * one request run at a time. handle reads settings to find whether the risk source is configured
 * for delayed preload and how long to wait. It then returns a ready, not-hit or default result, or
 * starts a PreloadTask, optionally after a delay. reportPreloadResult delivers the callback,
 * clears the busy flag and logs timing with the hit state.
 */
package com.android.ttcjpaysdk.facelive.jsb

import X.CJPayLogger
import X.CJPaySettingsValues
import X.EventReporter3
import X.JsonMapUtils
import X.PreloadCallback
import X.PreloadCallbackImpl
import X.PreloadFailHandler
import X.PreloadParams
import X.PreloadSuccessHandler
import X.PreloadTask
import X.ViewUtils2

import android.content.Context

import com.android.ttcjpaysdk.base.ktextension.isActivityAvailable
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.android.ttcjpaysdk.base.ktextension.safeRun
import com.android.ttcjpaysdk.facelive.jsb.gen.AbsJsbCertPluginPreload
import com.bytedance.caijing.sdk.infra.base.api.face.FaceService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class JSBCertPluginPreload : AbsJsbCertPluginPreload() {

    /**
     * No extra parameters are contributed.
     */
    override fun getExtraParams(params: PreloadParams): Map<String, Any>? {
        return null
    }

    override fun handle(
        context: Context?,
        jsbParams: PreloadParams,
        callback: PreloadCallback
    ) {
        try {
            // getAndSet sets the flag and returns its old value. A call made while another is in
            // progress therefore returns with no callback. The flag is cleared in
            // reportPreloadResult.
            if (isPreloading.getAndSet(true)) {
                return
            }
            // delayed-preload settings
            var isDelayedPreloadEnable = false
            // A null risk source becomes empty, and the isNotBlank checks below then reject every
            // config entry.
            val riskSource = jsbParams.risk_source ?: ""
            val isSilentInstall = jsbParams.silent_install

            if (CJPaySettingsValues.faceCertPluginOptConfig.read(force = false).preload_config.any {
                    riskSource.isNotBlank() && it.risk_source == riskSource
                }) {
                isDelayedPreloadEnable = true
            }
            // The first matching entry supplies the delay; for example, delay_time 500 waits 500
            // ms before the task runs. With no match the delay is 0.
            val configItem = CJPaySettingsValues.faceCertPluginOptConfig.read(force = false).preload_config.find { config ->
                riskSource.isNotBlank() && config.risk_source == riskSource
            }
            val delayTime = configItem?.delay_time ?: 0L
            // log
            logger.reportInvoke(JsonMapUtils.convertLogData(jsbParams), buildPreloadLog(delayTime, isDelayedPreloadEnable))
            val faceService = CJServiceManager.getService(FaceService::class.java)
            // silent install only needs a context, otherwise the activity must still be usable
            if (if (isSilentInstall) context != null else context.isActivityAvailable()) {
                if (faceService != null) {
                    // An already-loaded plugin answers code 0 with ext is_ready_before "1".
                    if (faceService.isPluginAlready(true)) {
                        callback.code = 0
                        callback.msg = "plugin already ready"
                        val ext = JSONObject()
                        ext.safePut("is_ready_before", "1")
                        callback.ext = ViewUtils2.toJsonString(ext)
                        reportPreloadResult(callback, isFastCallback = false, isSilentInstall, isDelayedPreloadEnable, delayTime)
                    } else {
                        // This is a forced re-read; its result is not used here.
                        CJPaySettingsValues.faceCertPluginOptConfig.read(force = true)
                        if (isDelayedPreloadEnable) {
                            // Silent install answers at once with the default result and runs the
                            // task without a callback. Otherwise PreloadCallbackImpl wraps the
                            // callback so the answer comes after the task.
                            val cb = if (isSilentInstall) {
                                callback.code = FaceService.defaultPreloadResult.first
                                callback.msg = FaceService.defaultPreloadResult.second
                                reportPreloadResult(callback, isFastCallback = false, isSilentInstall, isPreloadHit = true, delayTime)
                                null
                            } else {
                                PreloadCallbackImpl(this, callback, delayTime)
                            }
                            val preloadTask = PreloadTask(
                                faceService,
                                context,
                                cb,
                                riskSource,
                                isSilentInstall,
                                jsbParams
                            )
                            // A positive delay runs the task in a coroutine on the ViewUtils2
                            // dispatcher; zero runs it inline on the calling thread.
                            if (delayTime > 0L) {
                                CoroutineScope(ViewUtils2.coroutineDispatcher()).launch {
                                    delay(delayTime)
                                    preloadTask.invoke()
                                }
                            } else {
                                preloadTask.invoke()
                            }
                        } else {
                            // An unconfigured risk source gets the not-hit result, logged with hit
                            // "0".
                            callback.code = FaceService.notHitPreloadResult.first
                            callback.msg = FaceService.notHitPreloadResult.second
                            reportPreloadResult(callback, isFastCallback = false, isSilentInstall, isPreloadHit = false, delayTime)
                        }
                    }
                } else {
                    // No FaceService is available, so the default result is returned.
                    callback.code = FaceService.defaultPreloadResult.first
                    callback.msg = FaceService.defaultPreloadResult.second
                    reportPreloadResult(callback, isFastCallback = false, isSilentInstall, isDelayedPreloadEnable, delayTime)
                }
            } else {
                // The context is unusable, so the default result is returned.
                callback.code = FaceService.defaultPreloadResult.first
                callback.msg = FaceService.defaultPreloadResult.second
                reportPreloadResult(callback, isFastCallback = false, isSilentInstall, isDelayedPreloadEnable, delayTime)
            }
        } catch (t: Throwable) {
            // Any throwable ends in the default result, sent as a fast callback with hit "-1" and
            // delay 0, which also clears the busy flag.
            CJPayLogger.logException("JSBCertPluginPreload#onResult", t)
            CJPayLogger.reportException("CJCatch", "JSBCertPluginPreload#onResult", t)
            callback.code = FaceService.defaultPreloadResult.first
            callback.msg = FaceService.defaultPreloadResult.second
            reportPreloadResult(callback, isFastCallback = true, jsbParams.silent_install, isPreloadHit = null, 0L)
        }
    }

    fun reportPreloadResult(
        jsbCallback: PreloadCallback,
        isFastCallback: Boolean,
        isSilentInstall: Boolean,
        isPreloadHit: Boolean?,
        delayTime: Long
    ) {
        // The callback goes through safeRun with a success handler and a fail handler, and
        // isFastCallback is passed along.
        safeRun(
            PreloadSuccessHandler(jsbCallback),
            PreloadFailHandler(isSilentInstall, jsbCallback),
            isFastCallback
        )
        // The flag is cleared before logging, so a failure while logging cannot leave later
        // requests blocked.
        isPreloading.set(false)
        try {
            val timeLog = JSONObject()
            // Time metrics are copied into the log only when some exist.
            val timeMetrics = getTimeMetrics()
            if (timeMetrics != null) {
                for ((key, value) in timeMetrics) {
                    timeLog.safePut(key, value)
                }
            }
            logger.reportResult(timeLog, jsbCallback.buildLogData(), buildPreloadLog(delayTime, isPreloadHit))
        } catch (ignore: Throwable) {}
    }


    /**
     * The reporter is keyed by jsBridgeName and used for both the invoke log and the result log.
     */
    @JvmField
    val logger = EventReporter3(jsBridgeName)

    companion object {
        // It lives in the companion, so one flag is shared by every instance.
        @JvmField
        val isPreloading = AtomicBoolean(false)

        @JvmStatic
        fun buildPreloadLog(delayTime: Long, isPreloadHit: Boolean?): JSONObject {
            return JSONObject().apply {
                safePut(
                    "hit_preload",
                    when(isPreloadHit) {
                        true -> "1"
                        false -> "0"
                        else -> "-1"
                    }
                )
                safePut("preload_delay_time", delayTime)
            }
        }
    }
}

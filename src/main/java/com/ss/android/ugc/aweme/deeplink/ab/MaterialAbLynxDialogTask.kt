/*
 * Decides in runAsyncTask whether a material pop-up has anything to show, then displays the
 * matching kind in showPopView. Both phases follow one priority order: a native deeplink dialog
 * model, a normalize popup built from JSON config, a retry guide dialog or Lynx scheme, and in
 * showPopView a deferred retry fallback or a plain dismiss. The public fields hold the state
 * shared between the two phases and are first filled from MaterialAbConfig when the task is built.
 * waitForGone delays work until the splash state reaches "Gone", so deeplink and retry fallback
 * work does not overlap a splash that is still showing.
 */
package com.ss.android.ugc.aweme.deeplink.ab

import X.DeepLinkServiceProvider
import X.DeeplinkModelCallback
import X.DeeplinkModelShowCallback
import X.DeeplinkNativeDialogModel
import X.DeeplinkStateCenter
import X.DeeplinkStateStore
import X.DialogShowCallback
import X.MaterialAbConfig
import X.MaterialRetryFailCallback
import X.MaterialRetryShowCallback
import X.NormalizeDismissCallback
import X.NormalizeFailCallback
import X.NormalizePopupDialog
import X.NormalizePopupInfo
import X.NormalizeSuccessCallback
import X.RetryFallbackTask
import X.RetryGuideCallback
import X.SchemeDialogHelper
import X.SplashStateEvent
import X.UndertakingCallbackWrapper
import X.UndertakingLogger
import X.UndertakingManager
import X.UndertakingResult
import X.UndertakingResultHandler
import X.UndertakingResults
import X.ViewUtils2

import androidx.lifecycle.Observer

import com.bytedance.android.ug.legacy.material.MaterialRetryGuideDialog
import com.bytedance.ies.popviewmanager.CustomPopViewTask
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.deeplink.IDeepLinkService
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty

class MaterialAbLynxDialogTask : CustomPopViewTask() {
    /**
     * When non-null this model wins over every other branch, both when resolving the async result
     * and when showing.
     */
    @JvmField
    var deeplinkNativeDialogModel: DeeplinkNativeDialogModel? = null
    @JvmField
    val deeplinkNativeDialogSync: Boolean
    @JvmField
    val isNormalizePopup: Boolean
    /**
     * Mutable because showPopView can replace it with a scheme taken from the retry guide JSON.
     */
    @JvmField
    var lynxScheme: String?
    @JvmField
    var retryEnabled: Boolean = false
    /**
     * Retry guide payload; a non-empty "lynxScheme" key in it turns it into a scheme show instead
     * of a retry dialog.
     */
    @JvmField
    var retryGuideDialog: JsonObject? = null
    /**
     * Consulted only when there is neither a retry dialog nor a scheme, and then leads to a
     * RetryFallbackTask run after the splash is gone.
     */
    @JvmField
    var retryPending: Boolean = false

    /**
     * Config is read once here, so later config changes do not affect an already built task.
     */
    init {
        isNormalizePopup = MaterialAbConfig.getInstance().isNormalizePopup
        lynxScheme = MaterialAbConfig.getInstance().materialAbSchema
        deeplinkNativeDialogSync = MaterialAbConfig.getInstance().canShowDeeplinkNativeDialogSync()
        deeplinkNativeDialogModel = MaterialAbConfig.getInstance().deeplinkNativeDialogModelSync
    }

    override fun canShowByAppEnvironment(context: PopViewContext): Boolean {
        ALog.i("MaterialAbLynxDialogTask", "canShowByAppEnvironment is called.")
        return true
    }

    /**
     * Reports availability either at once through setAsyncResult(true) or later through the
     * callbacks below, which receive this task.
     */
    override fun runAsyncTask(context: PopViewContext) {
        ALog.i("MaterialAbLynxDialogTask", "runAsyncTask is called, isNormalizePopup = $isNormalizePopup, lynxScheme = $lynxScheme.")
        if (deeplinkNativeDialogModel != null) {
            setAsyncResult(true)
        } else if (deeplinkNativeDialogSync) {
            MaterialAbConfig.getInstance().getDeeplinkNativeDialogModelAsync(DeeplinkModelCallback(this))
        } else if (isNormalizePopup) {
            setAsyncResult(true)
        } else {
            val scheme = lynxScheme
            if (scheme.isNotNullOrEmpty()) {
                setAsyncResult(true)
            } else if (MaterialAbConfig.getInstance().canShowMaterialRetryDialogSync()) {
                MaterialAbConfig.getInstance().getMaterialRetryGuideDialogAsync(
                    RetryGuideCallback(this)
                )
            } else {
                // Fall back to the undertaking data status
                val manager = UndertakingManager.getInstance()

                // Each branch below either invokes callback exactly once or adds it to
                // dataManager.waiters for a later answer.
                val resultHandler = UndertakingResultHandler(this)
                val callback = UndertakingCallbackWrapper(resultHandler)
                
                 if (!manager.initialized.get()) {
                    UndertakingLogger.logError("EngagementUndertakingManager", "getUndertakingDataStatus failed: manager not initialized", null)
                    callback.invoke(UndertakingResults.failure(1001, "承接框架未初始化"))
                }
                else {
                    val dataManager = manager.dataManager
                    if (dataManager == null) {
                        UndertakingLogger.logError("EngagementUndertakingManager", "getUndertakingDataStatus failed: dataManager is null", null)
                        callback.invoke(UndertakingResults.failure(201, "操作失败"))
                    }
                    else if (dataManager.hasUnconsumedData()) {
                        UndertakingLogger.logInfo("DataManager", "getUndertakingDataStatus success: local has unconsumed data")
                        callback.invoke(UndertakingResults.success(Unit))
                    } else if (dataManager.inFlightCount.get() > 0) {
                        // These locals let the logging and any callback call happen after the lock
                        // is released, so the callback never runs while the lock is held.
                        var pendingWaiters = 0
                        var pendingInFlight = 0
                        var pendingQueued = false
                        var immediateResult: UndertakingResult<Unit>? = null
                        // Re-check under the lock, since a fetch may have finished in between
                        synchronized(dataManager.lock) {
                            if (dataManager.hasUnconsumedData()) {
                                immediateResult = UndertakingResults.success(Unit)
                            } else if (dataManager.inFlightCount.get() > 0) {
                                // The waiter is added only while a fetch is still counted as in
                                // flight under the lock, so it cannot be queued after the fetch
                                // already finished.
                                dataManager.waiters.add(callback)
                                pendingWaiters = dataManager.waiters.size
                                pendingInFlight = dataManager.inFlightCount.get()
                                pendingQueued = true
                            } else {
                                immediateResult = UndertakingResults.failure(201, "操作失败")
                            }
                        }
                        // Set either by the success recheck or by the failure case where the fetch
                        // ended without data; it stays null when the callback was queued.
                        immediateResult?.let { result ->
                            UndertakingLogger.logInfo("DataManager", "getUndertakingDataStatus immediate after recheck")
                            callback.invoke(result)
                        }
                        if (pendingQueued) {
                            UndertakingLogger.logInfo("DataManager", "getUndertakingDataStatus pending: waiters=$pendingWaiters, inFlight=$pendingInFlight")
                        }
                    }
                    else {
                         UndertakingLogger.logInfo("DataManager", "getUndertakingDataStatus failed: no local data and no in-flight fetch")
                         callback.invoke(UndertakingResults.failure(201, "操作失败"))
                    }
                }
            }
        }
    }

    /**
     * Uses the monitored current activity, falling back to the top of ActivityStack; with neither,
     * the wrapper fails. The dialog is not kept in a field; the three callbacks, each given the
     * wrapper, report its outcome, and a null taskKey is passed as an empty string.
     */
    fun showNormalizePopup(popupInfo: NormalizePopupInfo, popViewWrapper: PopViewStateWrapper) {
        ALog.i("MaterialAbLynxDialogTask", "showMaterialNormalizePopup is called, popupInfo = ${popupInfo}")
        val currentActivity = AppMonitor.INSTANCE.currentActivity ?: ActivityStack.getTopActivity()
        if (currentActivity != null) {
            NormalizePopupDialog(
                popViewWrapper.taskKey ?: "",
                "lahuo",
                currentActivity,
                popupInfo,
                NormalizeSuccessCallback(popViewWrapper),
                NormalizeFailCallback(popViewWrapper),
                NormalizeDismissCallback(popViewWrapper)
            )
        } else {
            popViewWrapper.onFailed()
        }
    }

    /**
     * Follows the same priority as runAsyncTask, except that a retry JSON carrying a scheme is
     * turned into a scheme show first.
     */
    override fun showPopView(context: PopViewContext, wrapper: PopViewStateWrapper) {
        ALog.i("MaterialAbLynxDialogTask", "showPopView is called, isNormalizePopup = $isNormalizePopup, scheme = $lynxScheme retryGuideDialog = $retryGuideDialog")
        val deepLinkDeeplinkNativeDialogModel = deeplinkNativeDialogModel

        if (deepLinkDeeplinkNativeDialogModel != null) {
            // Deferred so the native dialog is not shown while the splash state is still showing.
            waitForGone(DeeplinkModelShowCallback(this@MaterialAbLynxDialogTask, context, deepLinkDeeplinkNativeDialogModel, wrapper))
        } else if (isNormalizePopup) {
            try {
                // Gson returns null for null input; the !! turns that into an exception, which the
                // catch reports as a failure.
                val popupInfo = Gson().fromJson(
                    MaterialAbConfig.getInstance().normalizePopupInfo,
                    NormalizePopupInfo::class.java
                )!!
                showNormalizePopup(popupInfo, wrapper)
            } catch (error: Throwable) {
                wrapper.onFailed()
                ALog.i(
                    "MaterialAbLynxDialogTask",
                    "popupInfoJsonElement error msg = ${error.message}."
                )
            }
        } else {
            // A missing key yields null via the safe calls, and a non-primitive value makes
            // asString throw, which is also mapped to null.
            val lynxSchemeFromRetry = try {
                retryGuideDialog?.get("lynxScheme")?.asString
            } catch (error: Throwable) {
                null
            }
            // Example: {"lynxScheme":"a"} clears retryGuideDialog and sets lynxScheme to "a", so
            // the branches below take the scheme path.
            if (lynxSchemeFromRetry.isNotNullOrEmpty()) {
                retryGuideDialog = null
                lynxScheme = lynxSchemeFromRetry
            }

            val retryGuideDialogSync = retryGuideDialog
            if (retryGuideDialogSync != null) {
                val activity = context.activity
                if (activity != null) {
                    try {
                        val retryGuideDialog = MaterialRetryGuideDialog(
                            activity,
                            MaterialRetryShowCallback(wrapper),
                            MaterialRetryFailCallback(wrapper)
                        )
                        // When bindData rejects the payload, no dialog is shown and the task
                        // fails.
                        if (retryGuideDialog.bindData(retryGuideDialogSync)) {
                            ViewUtils2.showDialog(retryGuideDialog)
                        } else {
                            wrapper.onFailed()
                        }
                    } catch (e: Exception) {
                        wrapper.onFailed()
                    }
                } else {
                    wrapper.onFailed()
                }
            } else if (lynxScheme.isNotNullOrEmpty()) {
                val activity = context.activity
                if (activity != null) {
                    // A local copy is needed because a mutable field cannot be smart-cast to
                    // non-null.
                    val scheme = lynxScheme ?: return
                    // A true return marks the task shown right away; DialogShowCallback also holds
                    // the wrapper.
                    if (SchemeDialogHelper.from(activity).showScheme(scheme, DialogShowCallback(wrapper))) {
                        wrapper.onShowed()
                    } else {
                        wrapper.onFailed()
                    }
                } else {
                    wrapper.onFailed()
                }
            } else if (retryPending) {
                waitForGone(RetryFallbackTask(context, wrapper, this))
            } else {
                // Having nothing to show ends as dismissed rather than failed.
                wrapper.onDismissed()
            }
        }
    }

    /**
     * Like canShowByAppEnvironment this always allows showing, so whether anything shows rests on
     * runAsyncTask and showPopView.
     */
    override fun canShowBySync(context: PopViewContext): Boolean {
        return true
    }

    companion object {
        /**
         * Created on first access by DeepLinkServiceProvider, with the synchronized default mode
         * of Kotlin's lazy.
         */
        @JvmField
        val deepLinkService: Lazy<IDeepLinkService> =
            lazy(DeepLinkServiceProvider())

        // Runs the action now, or once the current splash state turns "Gone" if it is still showing
        @JvmStatic
        fun waitForGone(action: () -> Unit) {
            val stateStore = DeeplinkStateStore.lazyInstance
            // A null state value counts as not showing, so the action then runs at once.
            val isShowing = DeeplinkStateCenter.getInstance().stateLiveData.value?.isShowing() ?: false
            if (isShowing) {
                // observeForever is not bound to a lifecycle, so the observer has to remove
                // itself.
                DeeplinkStateCenter.getInstance().stateLiveData.observeForever(object : Observer<SplashStateEvent> {
                    override fun onChanged(value: SplashStateEvent) {
                        // Any state other than "Gone" is ignored; on "Gone" the action runs once
                        // before the observer unregisters.
                        if (value.state == "Gone") {
                            action()
                            val store = DeeplinkStateStore.lazyInstance
                            DeeplinkStateCenter.getInstance().stateLiveData.removeObserver(this)
                        }
                    }
                })
            } else {
                action()
            }
        }
    }
}

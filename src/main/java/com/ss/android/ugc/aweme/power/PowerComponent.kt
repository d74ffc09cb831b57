/*
 * Ties an activity component to an OEM small-window feature and to a shell temperature check,
 * driven by lifecycle codes. The component advertises three state messages, and the host calls run
 * with the matching code. Code 101 (create) registers one SettingsObserver on two system settings.
 * Code 102 (resume) reads one setting to update MiniWindowStatus.inMiniWindow. Code 103 (destroy)
 * unregisters that observer and stops the shell interval check. The mini-window work runs only
 * when the AB-controlled miniWindowEnabled flag is set, and each platform call passes through a
 * privacy hook that may intercept it or, for the read, replace its value.
 */
package com.ss.android.ugc.aweme.power

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModel
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.helios.statichook.api.Result
import com.bytedance.ies.abmock.ABManager
import com.bytedance.qmi.handler.base.QmiHandler
import com.dalrano.janna.Janna
import com.ss.android.ugc.aweme.bullet.utils.DefaultPathUtils
import com.ss.android.ugc.aweme.tetris.BaseComponent
import com.ss.android.ugc.aweme.tetris.State
import com.ss.android.ugc.aweme.tetris.StateInfo
import com.ss.android.ugc.aweme.tetris.interf.IModel
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier
import app.model.AppLogger
import app.model.ConfigCache
import app.model.MiniWindowStatus
import app.model.OemFlags
import app.model.SettingsObserver
import app.model.ShellConfig
import app.model.ViewUtils

class PowerComponent : BaseComponent<ViewModel>() {

    companion object {
        /**
         * The codes 101, 102 and 103 here are the ones run dispatches on. getComponentMessages
         * returns this list, so changing a code here without changing run leaves that lifecycle
         * step unhandled.
         */
        @JvmField
        final val stateInfos: Collection<Any> =
            ArrayList<Any>(3).apply {

                add(StateInfo(State.ON_CREATE, 101, 0, false, "onCreate"))

                add(StateInfo(State.ON_RESUME, 102, 0, false, "onResume"))

                add(StateInfo(State.ON_DESTROY, 103, 0, false, "onDestroy"))
            }

        /**
         * Registers observer for changes to uri itself only, since notifyForDescendants is false,
         * unless the privacy hook intercepts the call.
         */
        @JvmStatic
        fun registerSettingsObserver(
            resolver: ContentResolver,
            uri: Uri,
            observer: SettingsObserver
        ) {
            // Runs before any hook check, so the observer's callback context is captured even when
            // registration is later intercepted.
            CallbackContextCarrier.captureAndSet(observer)
            // The Helios privacy hook may intercept the registration.
            if (!HeliosOptimize.shouldSkip(100600, resolver)) {
                val args = arrayOf<Any?>(uri, false, observer)
                // If either shouldSkip check returns true, the hook is bypassed entirely and
                // control falls through to a direct registration.
                if (!HeliosOptimize.shouldSkip(100600, resolver, args)) {
                    val hook = HeliosApiHook()
                    val info = ExtraInfo(false, "(Landroid/net/Uri;ZLandroid/database/ContentObserver;)V")
                    info.setHashTokenValue(296153962)
                    info.psm = 0
                    // When preInvoke reports an interception, the method returns early and the
                    // real registerContentObserver is never called. No postInvoke follows in
                    // either case.
                    if (hook.preInvoke(
                            100600, "android/content/ContentResolver", "registerContentObserver",
                            resolver, args, "void", info
                        ).isIntercept()
                    ) {
                        return
                    }
                }
            }
            resolver.registerContentObserver(uri, false, observer)
        }
    }

    /**
     * Holds the observer created at code 101 so that code 103 can unregister the same instance. It
     * stays null when the flag is off or code 101 never ran, and code 103 then skips
     * unregistration.
     */
    @JvmField
    var settingsObserver: SettingsObserver? = null

    // -1 means the AB value has not been read yet.
    @JvmField
    val miniWindowEnabled: Boolean = ConfigCache.oemMiniWindowDegrade.let { i ->
        if (i == -1) {
            // The AB value is read only while the shared cache still holds -1, and the result is
            // stored there, so every later instance reuses it without another lookup. The lookup's
            // default is 0.
            ConfigCache.oemMiniWindowDegrade =
                ABManager.getInstance()
                    .getIntValue(true, "oem_mini_window_degrade", 31744, 0)
        }
        // Only an exact 1 enables the feature: a cached -1 that the lookup turns into 1 gives
        // true, while 0 or any other number gives false. The value is fixed when the component is
        // constructed.
        ConfigCache.oemMiniWindowDegrade == 1
    }

    override fun key(): String {
        return "PowerComponent"
    }

    /**
     * Dispatches on code alone; state, bundle, model and flag are only forwarded to the base
     * class.
     */
    override fun run(code: Int, state: State?, bundle: Bundle?, model: IModel?, flag: Boolean) {
        super.run(code, state, bundle, model, flag)
        if (code == 101) {
            if (miniWindowEnabled) {
                AppLogger.log("OemMiniWindow", "register oem mini window")
                OemFlags.miniWindowRegistered = true
                // A fresh TransmitHandler on the looper from ViewUtils is named and passed to the
                // new observer along with the activity.
                val looper: Looper = ViewUtils.getLooper()
                val handler = TransmitHandler(looper)
                QmiHandler.setName2(handler, "PowerComponent_onCreate")
                settingsObserver = SettingsObserver(activity, handler)
                // One observer instance watches both settings, so a change to either reaches the
                // same callback, and the single unregisterContentObserver at code 103 removes both
                // registrations.
                registerSettingsObserver(
                    activity.contentResolver,
                    Settings.System.getUriFor("multi_task_change_small_mode"),
                    settingsObserver!!
                )
                registerSettingsObserver(
                    activity.contentResolver,
                    Settings.System.getUriFor("multi_bounds_level_change"),
                    settingsObserver!!
                )
            }
        } else if (code == 102) {
            if (miniWindowEnabled) {
                // Reads multi_task_change_small_mode on every resume, independent of any observer
                // callbacks.
                MiniWindowStatus.let { status ->
                    val resolver = activity.contentResolver
                    val res: String?
                    // The Helios privacy hook may replace the returned value.
                    if (!HeliosOptimize.shouldSkip(102003, Settings.System::class.java)) {
                        val args = arrayOf<Any?>(resolver, "multi_task_change_small_mode")
                        // When either shouldSkip check is true, the setting is read directly with
                        // no hook calls.
                        if (!HeliosOptimize.shouldSkip(102003, Settings.System::class.java, args)) {
                            val hook = HeliosApiHook()
                            val info = ExtraInfo(
                                false,
                                "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;"
                            )
                            info.setHashTokenValue(484715215)
                            info.psm = 0
                            val result: Result = hook.preInvoke(
                                102003, "android/provider/Settings\$System", "getString",
                                Settings.System::class.java, args, "java.lang.String", info
                            )
                            // On interception, the value comes from result.returnValue and
                            // postInvoke gets false. Otherwise the real getString runs and
                            // postInvoke gets true along with the value read, so the hook sees the
                            // final value on both paths.
                            if (result.isIntercept()) {
                                hook.postInvoke(
                                    102003, "android/provider/Settings\$System", "getString",
                                    Settings.System::class.java, args, result.returnValue, info, false
                                )
                                res = result.returnValue as String?
                            } else {
                                res = Settings.System.getString(resolver, "multi_task_change_small_mode")
                                hook.postInvoke(
                                    102003, "android/provider/Settings\$System", "getString",
                                    Settings.System::class.java, args, res, info, true
                                )
                            }
                        } else {
                            res = Settings.System.getString(resolver, "multi_task_change_small_mode")
                        }
                    } else {
                        res = Settings.System.getString(resolver, "multi_task_change_small_mode")
                    }

                    AppLogger.log(
                        "OemMiniWindow", "onResume" +
                                " checkIsInMiniWindowStatus: " +
                                res + " "
                    )
                    // True only when the value is non-empty and contains the fixed package string.
                    // Because && short-circuits, res!! runs only after the emptiness check passes;
                    // for example, null or an empty value gives false.
                    status.inMiniWindow = DefaultPathUtils.isNotNullOrEmpty(res) && res!!.contains("com.ss.android.ugc.aweme")
                }
            }
        } else if (code == 103) {
            // Unregisters only if code 101 stored an observer. An intercepted preInvoke leaves the
            // observer registered.
            if (miniWindowEnabled) {
                AppLogger.log("OemMiniWindow", "un register oem mini window")
                val observer = settingsObserver
                if (observer != null) {
                    val resolver = activity.contentResolver
                    // The Helios privacy hook may intercept the unregistration.
                    if (!HeliosOptimize.shouldSkip(100601, resolver)) {
                        val args = arrayOf<Any?>(observer)
                        if (!HeliosOptimize.shouldSkip(100601, resolver, args)) {
                            val hook = HeliosApiHook()
                            val info = ExtraInfo(false, "(Landroid/database/ContentObserver;)V")
                            info.setHashTokenValue(546787492)
                            info.psm = 0
                            if (!hook.preInvoke(
                                    100601, "android/content/ContentResolver", "unregisterContentObserver",
                                    resolver, args, "void", info
                                ).isIntercept()
                            ) {
                                resolver.unregisterContentObserver(observer)
                            }
                        } else {
                            resolver.unregisterContentObserver(observer)
                        }
                    } else {
                        resolver.unregisterContentObserver(observer)
                    }
                }
            }
            // Runs on every destroy whether or not miniWindowEnabled is set. It stops the
            // processor's interval check only when shell config is enabled, the Janna instance is
            // initialized and its processor is non-null; the other cases only log.
            if (ShellConfig.isEnabled()) {
                val janna = Janna.getInstance()
                if (janna.initialized) {
                    val processor = janna.platformAdapter.processor
                    if (processor == null) {
                        AppLogger.log("PlatformAdapter", "startShellTempIntervalCheck, processer null")
                    } else {
                        processor.stopIntervalCheck()
                    }
                } else {
                    AppLogger.log("", "stopShellTempIntervalCheck, janna not init")
                }
            }
        }
    }

    /**
     * Returns the same shared list each time; it tells the host which lifecycle codes to send to
     * run.
     */
    override fun getComponentMessages(): Collection<Any> {
        return stateInfos
    }
}

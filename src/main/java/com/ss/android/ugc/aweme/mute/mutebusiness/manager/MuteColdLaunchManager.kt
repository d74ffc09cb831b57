/*
 * Ties mute behavior to app lifecycle and account events through a singleton listener. Creating
 * the object runs MuteInitializer and sets isColdLaunch, and init() then sets the mute mode to 0
 * and flags isInitialized. On each foreground entry it dispatches a ForegroundEvent, registers
 * teen-mode, touch-exploration and call-status listeners while isColdLaunch holds, and sends the
 * silence_launch_app event unless an app target matched. Entering the background hands the current
 * controller to BackgroundSwitchController, and a logout in guest mode forces mute.
 */
package com.ss.android.ugc.aweme.mute.mutebusiness.manager

import X.AppLifecycleHub
import X.AppLifecycleListener
import X.BackgroundSwitchController
import X.CallStatusCallback
import X.EnterBackgroundRunnable
import X.ForegroundEvent
import X.MuteInitializer
import X.MuteSettingsApi
import X.SwitchStatusReader
import X.TouchExplorationChecker
import X.TouchExplorationListener
import X.UserLogoutListener

import androidx.core.app.AccessibilityUtil

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.compliance.api.interfaces.TeenModeStatusListener
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.service.IPerfService
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

public object MuteColdLaunchManager : AppLifecycleListener, UserLogoutListener {
    @JvmField
    public var isInitialized: Boolean = false
    @JvmField
    public var teenModeChanged: Boolean = false
    @JvmField
    public var isColdLaunch: Boolean = false

    /**
     * Runs once, on first access to the object, so isColdLaunch is already true before any
     * lifecycle callback can read it.
     */
    init {
        MuteInitializer.initialize()
        isColdLaunch = true
    }

    @JvmStatic
    public fun init() {
        MuteSettingsApi.updateMode(0)
        isInitialized = true
    }
    /**
     * Does nothing when no controller is current.
     */
    public override fun onAppEnterBackground() {
        AppLifecycleHub.currentController()?.let { controller ->
            BackgroundSwitchController.execute(EnterBackgroundRunnable(controller))
        }
    }
    /**
     * switch_status and is_cold are sent as integers, but is_accessibility_mode is sent as the
     * string "1" or "0".
     */
    @JvmStatic
    public fun reportColdLaunch() {
        val isAccessibilityMode = AccessibilityUtil.LIZ(AppContextManager.INSTANCE.applicationContext)
        val eventMapBuilder = EventMapBuilder.newBuilder()
        eventMapBuilder.appendParam("switch_status", if (SwitchStatusReader.isSwitchOn()) 1 else 0)
        eventMapBuilder.appendParam("is_cold", if (MuteColdLaunchManager.isColdLaunch) 1 else 0)
        eventMapBuilder.appendParam("is_accessibility_mode", if (isAccessibilityMode) "1" else "0")
        MobClickHelper.onEventV3("silence_launch_app", eventMapBuilder.builder())
    }
    public override fun onAppEnterForeground() {
        AppLifecycleHub.dispatch(ForegroundEvent())
        // The listeners are added only while isColdLaunch is true, and this object does not clear
        // that flag.
        if (isColdLaunch) {
            val teenModeStatusListeners = arrayOf(object :
                TeenModeStatusListener {
                // A teen-mode change always sets teenModeChanged. Only a change to enabled forces
                // mute, with code 7 and reason "special_mode".
                override fun onTeenModeStatusChange(enabled: Boolean) {
                    if (enabled) {
                        MuteSettingsApi.updateMuteState(true, 7, "special_mode", false)
                    }
                    teenModeChanged = true
                }
                override fun onReceiveServerStatus(enabled: Boolean) {}
            })
            val teenModeStatusListener = teenModeStatusListeners[0]
            MuteExternalEventListenersManager.teenModeService.value.addTeenModeStatusListener(teenModeStatusListener)
            val touchExplorationStateChangeListeners = arrayOf(TouchExplorationListener())
            // If accessibilityManager yields null, the listener is not registered, even when the
            // check does not skip.
            if (!TouchExplorationChecker.shouldSkip()) {
                val touchExplorationStateChangeListener = touchExplorationStateChangeListeners[0]
                MuteExternalEventListenersManager.accessibilityManager.value
                    ?.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener)
            }
            val callStatusListeners = arrayOf(CallStatusCallback())
            val callStatusListener = callStatusListeners[0]
            MuteExternalEventListenersManager.xrtcProxyService.value.registerCallStatusListener(callStatusListener)
        }
        val scope = CallScope<Unit>()
        getCurrentAppTarget()
        // Default branch, taken when no app target has matched
        if (!scope.hasMatched) {
            val callResult = scope.callResult
            // On devices that isLowDeviceOpt(1) marks as low-end, the report runs on the default
            // executor. Otherwise it runs right away on the calling thread.
            if (!IPerfService.get().isLowDeviceOpt(1)) {
                reportColdLaunch()
            } else {
                ThreadPoolHelper.getDefaultExecutor().execute { reportColdLaunch() }
            }
            callResult.value = Unit
        }
        scope.callResult
    }
    /**
     * Forces mute with code 5 only when the logout leaves the app in guest mode.
     */
    public override fun onUserLogout(user: User) {
        if (ComplianceServiceProvider.businessService().isGuestMode) {
            MuteSettingsApi.updateMuteState(true, 5, "special_mode", false)
        }
    }
}

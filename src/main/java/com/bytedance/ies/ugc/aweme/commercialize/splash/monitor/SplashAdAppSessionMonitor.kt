/*
 * Keeps process-wide state for app-session monitoring around splash ads, as one object whose
 * fields any caller can read and write. The splash observer turns each "Showing" event into a
 * numeric splashType. The other fields hold a session tracker, counter, state holder, activity
 * lifecycle tracker and a screen-state receiver. The intent filter groups the screen on, screen
 * off and close-system-dialogs actions.
 */
package com.bytedance.ies.ugc.aweme.commercialize.splash.monitor

import X.ActivityLifecycleTracker
import X.ScreenStateReceiver
import X.SessionCounter
import X.SessionStateHolder
import X.SessionTracker
import X.SplashStateEvent

import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Observer

import io.reactivex.disposables.Disposable

/**
 * App打开监测
 */
object SplashAdAppSessionMonitor {
    @JvmField
    var splashType: Int = 0
    @JvmField
    var disposable: Disposable? = null
    @JvmField
    var isEnabled: Boolean = true
    @JvmField
    var lastSource: String = "other"
    @JvmField
    var timestamp: Long = 0L

    @JvmField
    val splashObserver = Observer<SplashStateEvent> { event ->
        when (event!!.state) {
            "Showing" -> {
                // Maps the shown splash to a code: NormalSplash gives 1, TopView gives 2 and any
                // other type gives 0; the value stays until the next Showing event replaces it.
                splashType = when (event!!.type) {
                    "NormalSplash" -> 1
                    "TopView" -> 2
                    else -> 0
                }
            }
            "Gone" -> {
            }
        }
    }

    @JvmField
    val sessionTracker: SessionTracker = SessionTracker()
    @JvmField
    val screenFilter = IntentFilter().apply {
        addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        addAction(Intent.ACTION_SCREEN_OFF)
        addAction(Intent.ACTION_SCREEN_ON)
    }
    @JvmField
    val screenStateReceiver = ScreenStateReceiver()
    @JvmField
    val sessionStateHolder = SessionStateHolder
    @JvmField
    val sessionCounter: SessionCounter = SessionCounter()
    @JvmField
    val activityLifecycleTracker: ActivityLifecycleTracker = ActivityLifecycleTracker()

}

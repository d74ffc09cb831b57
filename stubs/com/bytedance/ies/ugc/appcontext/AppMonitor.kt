/*
 * Stand-in for the app-context SDK's app monitor (outside code, not served by a registry): it
 * follows the activities of the Application that AppContextManager is handed and tells its
 * subscribers each time the app enters the background (true: no activity started any more) and
 * comes back (false: an activity starts after a trip to the background); it also keeps the current (last created or resumed, not yet destroyed) activity.
 */
package com.bytedance.ies.ugc.appcontext

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

object AppMonitor {
    private val enterBackground = PublishSubject.create<Boolean>()
    private var started = 0
    private var wentToBackground = false
    private var current: WeakReference<Activity>? = null

    fun getAppEnterBackgroundOb(): Observable<Boolean> = enterBackground

    /** The same, for the callers that read it as a property. */
    val appEnterBackgroundOb: Observable<Boolean>
        @JvmName("appEnterBackgroundOb") get() = enterBackground

    /** The monitor itself, for the Kotlin callers that read it as AppMonitor.INSTANCE. */
    val INSTANCE: AppMonitor
        @JvmName("self") get() = this

    /** The activity on top: the last one created or resumed that is not yet destroyed. */
    fun getCurrentActivity(): Activity? = current?.get()

    /** The same, for the callers that read it as a property. */
    val currentActivity: Activity?
        @JvmName("currentActivity") get() = getCurrentActivity()

    /** Whether no activity of the app is started (before the first one starts, too). */
    fun isAppBackground(): Boolean = started <= 0

    /** The same, for the callers that read it as a property. */
    val isAppBackground: Boolean
        @JvmName("appBackground") get() = isAppBackground()

    fun follow(application: Application) {
        started = 0
        wentToBackground = false
        current = null
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                current = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0 && wentToBackground) {
                    enterBackground.onNext(false)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) {
                    wentToBackground = true
                    enterBackground.onNext(true)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (current?.get() === activity) {
                    current = null
                }
            }
        })
    }
}

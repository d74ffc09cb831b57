/*
 * Stand-in for the app-context SDK's app monitor (outside code, not served by a registry): it
 * follows the activities of the Application that AppContextManager is handed and tells its
 * subscribers each time the app enters the background (no activity started any more).
 */
package com.bytedance.ies.ugc.appcontext

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object AppMonitor {
    private val enterBackground = PublishSubject.create<Boolean>()
    private var started = 0

    fun getAppEnterBackgroundOb(): Observable<Boolean> = enterBackground

    fun follow(application: Application) {
        started = 0
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                started++
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) {
                    enterBackground.onNext(true)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}

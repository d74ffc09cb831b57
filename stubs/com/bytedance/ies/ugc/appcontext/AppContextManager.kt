/*
 * Stand-in for the app-context SDK (outside code, not served by a registry): it holds the
 * Application that the program's start hands it, and has AppMonitor follow its activities.
 */
package com.bytedance.ies.ugc.appcontext

import android.app.Application
import android.content.Context

object AppContextManager {
    lateinit var application: Application
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        AppMonitor.follow(application)
    }

    @JvmStatic
    fun getApplicationContext(): Context = application

    /** The app's id (the one in its `snssdk1128` scheme). */
    @JvmStatic
    fun getAppId(): Int = 1128
}

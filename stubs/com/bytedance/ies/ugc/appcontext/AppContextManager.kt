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

    /** The same context, in the property form that Kotlin callers read. */
    val applicationContext: Context
        @JvmName("applicationContextProperty") get() = application

    /** The hosts of the maker's API (the first commit's requests go to https://aweme.snssdk.com). */
    class ApiHost {
        @JvmField
        val API_HOST_I_SNSSDK: String = "aweme.snssdk.com"
    }

    private val API_HOST = ApiHost()

    @JvmStatic
    fun getApiHost(): ApiHost = API_HOST

    /** The app's id with the maker's services (its scheme is snssdk1128). */
    @JvmStatic
    fun getAppId(): Int = 1128

    /** The distribution channel: the manifest's "CHANNEL" meta-data, else a local build's "local_test". */
    @JvmStatic
    fun getChannel(): String {
        val info = try {
            application.packageManager.getApplicationInfo(application.packageName, android.content.pm.PackageManager.GET_META_DATA)
        } catch (e: Exception) {
            null
        }
        return info?.metaData?.getString("CHANNEL") ?: "local_test"
    }

    /** The installed app's version name (the business version that the app reports), "" when unknown. */
    @JvmStatic
    fun getBussinessVersionName(): String = try {
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The installed app's version code (the "update" version that the app reports). */
    val updateVersionCode: Long
        get() = try {
            androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
                application.packageManager.getPackageInfo(application.packageName, 0)
            )
        } catch (e: Exception) {
            0L
        }
}

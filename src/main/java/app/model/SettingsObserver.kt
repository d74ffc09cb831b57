package app.model

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings

/**
 * Watches the OEM's mini-window settings for an activity: on a change it reads
 * multi_task_change_small_mode again, and the app is in the mini window while the value names it.
 */
class SettingsObserver(val activity: Activity, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val value = Settings.System.getString(activity.contentResolver, "multi_task_change_small_mode")
        AppLogger.log("OemMiniWindow", "onChange checkIsInMiniWindowStatus: $value ")
        MiniWindowStatus.inMiniWindow = !value.isNullOrEmpty() && value.contains("com.ss.android.ugc.aweme")
    }
}

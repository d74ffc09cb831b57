package app.model

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

/** Opens an ad's app link (open url) with the system's view intent. */
object AdOpenHelper {

    /**
     * Opens [url] with [extras] added; a stick (pinned) ad's link opens in a new task. False for an
     * empty url, a missing context or no app that takes it.
     */
    @JvmStatic
    fun openAdUrl(context: Context?, url: String?, isStick: Boolean, extras: Bundle?): Boolean {
        if (context == null || TextUtils.isEmpty(url)) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (extras != null) intent.putExtras(extras)
        if (isStick || context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}

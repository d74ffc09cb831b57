/*
 * Builds the system app-details settings intent for this package and checks whether an intent
 * resolves to any activity. Resolution goes through HeliosOptimize and HeliosApiHook before
 * PackageManager, so a hook may supply the activity list instead of the real query.
 */
package app.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import java.util.Locale

object AppSettingsIntents {
    @JvmField
    val manufacturerLower: String = Build.MANUFACTURER.lowercase(Locale.US)

    @JvmStatic
    fun appDetailsIntent(context: Context): Intent {
        // The data URI has the form package:<packageName>. Unlike the fallback in
        // MiuiRomUtil.getAppPermEditorIntent, no FLAG_ACTIVITY_NEW_TASK is added.
        return Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
    }

    @JvmStatic
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        val pm = context.packageManager
        // The query goes through the Helios API hook, which may intercept it
        val activities: List<*> = if (!HeliosOptimize.shouldSkip(101311, pm)) {
            val args = arrayOf<Any>(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (!HeliosOptimize.shouldSkip(101311, pm, args)) {
                val hook = HeliosApiHook()
                val info = ExtraInfo(false, "(Landroid/content/Intent;I)Ljava/util/List;")
                info.setHashTokenValue(1048814149)
                info.psm = 0
                val result = hook.preInvoke(
                    101311, "android/content/pm/PackageManager", "queryIntentActivities",
                    pm, args, "java.util.List", info
                )
                if (result.isIntercept) {
                    result.returnValue as List<*>
                } else {
                    pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                }
            } else {
                pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            }
        } else {
            pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        // True when at least one activity matches under MATCH_DEFAULT_ONLY, or when an intercepted
        // list is non-empty.
        return activities.size > 0
    }
}

/*
 * Reads the ro.mi.os.version.name property to detect the ROM, builds intents that open a
 * permission editor page, and reads an app-op state through reflection. getPermissionEditorIntent
 * either builds a direct action intent or delegates to getAppPermEditorIntent. That method checks
 * resolution and falls back to the app-details settings page. versionName is a lazily filled cache
 * used by isMiui.
 */
package app.model

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStreamReader

object MiuiRomUtil {
    @JvmField
    var versionName: String? = null

    @JvmField
    var cachedOpResult = -2

    @JvmStatic
    fun isMiui(): Boolean {
        // versionName is filled once. A failed or null read stores "", so later calls return false
        // without running getprop again.
        if (versionName == null) {
            try {
                versionName = getProp()
            } catch (e: Exception) {
                // Ignore exception
            }
            if (versionName == null) {
                versionName = ""
            }
        }
        return versionName.isNotNullOrEmpty()
    }

    /**
     * Reads the ro.mi.os.version.name system property through getprop.
     */
    @JvmStatic
    fun getProp(): String? {
        var input: BufferedReader? = null
        try {
            // Runs the getprop shell command and keeps only the first output line.
            val p = Runtime.getRuntime().exec("getprop " + "ro.mi.os.version.name")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            val line: String = input.readLine()
            // The reader is closed here and again by closeAll in finally. Closing an
            // already-closed reader has no effect.
            input.close()
            return line
        } catch (ex: Exception) {
            ALog.e("MiUiRomUtil", "Unable to read prop " + ex.message)
        } finally {
            closeAll(input)
        }
        return null
    }

    @JvmStatic
    fun closeAll(closeable: Closeable?) {
        try {
            // Close failures are logged and swallowed, so cleanup never throws to the caller.
            closeable?.close()
        } catch (e: Exception) {
            ALog.e("MiUiRomUtil", "close error: " + e.message)
        }
    }

    /**
     * 获取MIUI编辑权限页面的 Intent
     */
    @JvmStatic
    fun getPermissionEditorIntent(context: Context): Intent {
        // On SDK 36 and above with the feature flag on, the resolving path is used. Otherwise the
        // direct intent is returned without checking that any activity handles it.
        if (Build.VERSION.SDK_INT >= 36 && FeatureFlag.featureFlag.value) {
            ALog.i("MiUiRomUtil", "xiaomi 16, use default method")
            return getAppPermEditorIntent(context)
        }
        ALog.i("MiUiRomUtil", "use direct jump editor page")
        return Intent("miui.intent.action.PERMISSION_APP_EDITOR_ACTIVITY").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The permission id, name and group extras are fixed values passed unchanged to the
            // target page.
            putExtra("extra_permission_id", 1L shl 52)
            putExtra("extra_permission_name", "桌面快捷方式")
            putExtra("extra_permission_group", "262144")
        }
    }


    @JvmStatic
    fun getOpNoThrowResult(context: Context): Int {
        // Returns 1 when the op result string is "0", 0 for "1", and -1 for any other or null
        // result. It returns -2 when any step throws, for example when checkOpNoThrow is missing.
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val packageName = context.applicationContext.packageName
            val uid = context.applicationInfo.uid
            // checkOpNoThrow is looked up by reflection with the (int, int, String) signature. It
            // is called with op code 10017, the app uid and the package name.
            val method = ops.javaClass.getDeclaredMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val opResult = method.invoke(ops, 10017, uid, packageName)?.toString()
            when (opResult) {
                "0" -> 1    // ALLOWED
                "1" -> 0    // IGNORED
                else -> -1  // 其他
            }
        } catch (e: Throwable) {
            -2
        }
    }

    @JvmStatic
    fun getAppPermEditorIntent(context: Context): Intent {
        // An explicit component targets PermissionsEditorActivity, and the package name is passed
        // as extra_pkgname.
        var intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            putExtra("extra_pkgname", context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val packageManager = context.packageManager
        // The query goes through the Helios API hook, which may intercept it
        val activities: List<*> = if (!HeliosOptimize.shouldSkip(101311, packageManager)) {
            val args = arrayOf<Any>(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (!HeliosOptimize.shouldSkip(101311, packageManager, args)) {
                val hook = HeliosApiHook()
                val info = ExtraInfo(false, "(Landroid/content/Intent;I)Ljava/util/List;")
                info.setHashTokenValue(377979870)
                info.psm = 0
                val result = hook.preInvoke(
                    101311, "android/content/pm/PackageManager", "queryIntentActivities",
                    packageManager, args, "java.util.List", info
                )
                if (result.isIntercept) {
                    result.returnValue as List<*>
                } else {
                    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                }
            } else {
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            }
        } else {
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }

        // When no activity resolves, for instance because the target app is not installed, the
        // app-details settings page for this package is returned instead, with
        // FLAG_ACTIVITY_NEW_TASK added.
        if (activities.size <= 0) {
            intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.fromParts("package", context.packageName, null)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        return intent
    }
}

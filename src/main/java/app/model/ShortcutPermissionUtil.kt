/*
 * Picks a settings screen where the user can grant the launcher shortcut permission, and estimates
 * whether that permission is currently held. openPermissionSettings chooses a vendor screen from
 * the lowercased manufacturer. It uses canResolveIntent to confirm that the target activity
 * exists, and otherwise falls back to the system app details page built by getAppDetailsIntent. On
 * Android O and later, getShortcutPermissionState first asks a checker chosen by RomDetector; if
 * that gives no answer, it branches on RomUtils' romType and probes reflection, app ops or a
 * launcher content provider. Its results use 1 for granted, 0 for denied and 2 when the state
 * cannot be decided.
 */
package app.model

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.bpea.entry.api.content.provider.ContentResolverEntry
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

import kotlin.math.min

object ShortcutPermissionUtil {
    private const val TAG = "ShortcutPermissionUtil"

    @JvmField
    val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.US)

    @JvmStatic
    fun getAppDetailsIntent(context: Context): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with this app's package name opens the system details page for this
        // app; this intent is the fallback for every vendor branch and for a failed start.
        intent.setData(Uri.fromParts("package", context.packageName, null))
        return intent
    }

    @JvmStatic
    fun openPermissionSettings(context: Context) {
        // The first manufacturer substring that matches wins, so branch order matters; any
        // manufacturer not listed gets the app details page.
        val intent = when {
            manufacturer.contains("huawei") -> {
                Intent().apply {
                    component = ComponentName(
                        "com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"
                    )
                }
            }
            manufacturer.contains("xiaomi") -> {
                val versionName = readMiuiVersionName() ?: ""
                // An empty version name, meaning getprop gave nothing or failed, or a V7 or V8
                // name, uses the action without an explicit component and lets the system resolve
                // the editor.
                if (TextUtils.isEmpty(versionName) || versionName.contains("V7") || versionName.contains("V8")) {
                    Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                        putExtra("extra_pkgname", context.packageName)
                    }
                } else {
                    val editorIntent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                        component = ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                        putExtra("extra_pkgname", context.packageName)
                    }
                    // 如果无法解析此Intent，则说明该Activity不存在，回退到系统应用详情页
                    if (canResolveIntent(context, editorIntent)) editorIntent else getAppDetailsIntent(context)
                }
            }
            manufacturer.contains("oppo") -> {
                var oppoIntent = Intent().apply {
                    putExtra("packagename", context.packageName)
                    setClassName("com.oppo.launcher", "com.oppo.launcher.shortcut.ShortcutSettingsActivity")
                }
                // Tries the launcher shortcut settings first, then the safecenter permission page
                // on the same intent, which keeps the packagename extra, and only then the app
                // details page.
                if (!canResolveIntent(context, oppoIntent)) {
                    oppoIntent.component = ComponentName(
                        "com.color.safecenter",
                        "com.color.safecenter.permission.PermissionManagerActivity"
                    )
                    if (!canResolveIntent(context, oppoIntent)) {
                        oppoIntent = getAppDetailsIntent(context)
                    }
                }
                oppoIntent
            }
            manufacturer.contains("vivo") -> {
                Intent().apply {
                    putExtra("packagename", context.packageName)
                    component = ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                    )
                    // If the first vivo component does not resolve, the second one is set without
                    // being checked.
                    if (!canResolveIntent(context, this)) {
                        component = ComponentName(
                            "com.iqoo.secure",
                            "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"
                        )
                    }
                }
            }
            manufacturer.contains("meizu") -> {
                // API 24 and above goes straight to app details; older versions use the Meizu
                // security action with this package name.
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    getAppDetailsIntent(context)
                } else {
                    Intent("com.meizu.safe.security.SHOW_APPSEC").apply {
                        putExtra("packageName", context.packageName)
                        component = ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")
                    }
                }
            }
            manufacturer.contains("honor") -> {
                val honorIntent = Intent().apply {
                    component = ComponentName("com.hihonor.systemmanager", "com.hihonor.securitycenter.permission.ui.activity.MainActivity")
                }
                if (canResolveIntent(context, honorIntent)) honorIntent else getAppDetailsIntent(context)
            }
            else -> getAppDetailsIntent(context)
        }

        try {
            // The extra is added to whichever intent was chosen, including the fallback ones.
            intent.putExtra("start_only_for_android", true)
            ViewUtils.startActivity(context, intent)
        } catch (e: Exception) {
            ALog.e(TAG, e)
            // Any exception while starting the chosen intent leads to one retry with the app
            // details page; an exception from this retry is not caught here.
            ViewUtils.startActivity(context, getAppDetailsIntent(context))
        }
    }

    /**
     * Returns the first line that getprop prints for the MIUI version name. An exception yields an
     * empty string, and the caller maps a null line to empty. The process is destroyed and the
     * reader closed in finally whether or not reading succeeded.
     */
    private fun readMiuiVersionName(): String? {
        var process: Process? = null
        var bufferedReader: BufferedReader? = null
        return try {
            val key = "ro.miui.ui.version.name"
            process = ViewUtils.exec(Runtime.getRuntime(), StringBuilderCache.release(StringBuilderCache.get().append("getprop ").append(key)))
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            bufferedReader.readLine()
        } catch (ignored: Exception) {
            ""
        } finally {
            process?.destroy()
            try {
                bufferedReader?.close()
            } catch (ignored: Exception) {
            }
        }
    }

    @JvmStatic
    fun getShortcutPermissionState(context: Context): Int {
        val romInfo = RomUtils.getRomInfo()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.O) {
            // On O and later, the checker is chosen by the osName that detectRom reports, and
            // anything unrecognised uses DefaultStatusChecker.
            val checker: ShortcutStatusChecker? = when {
                RomDetector.detectRom().osName == "emui" -> EmuiStatusChecker
                RomDetector.detectRom().osName == "harmony_os" -> HarmonyOsStatusChecker
                RomDetector.detectRom().osName == "magic_ui" -> MagicUiStatusChecker
                RomDetector.detectRom().osName == "magic_od" -> MagicOsStatusChecker
                RomDetector.detectRom().osName == "funtouch_os" -> FuntouchOsStatusChecker
                RomDetector.detectRom().osName == "origin_os" -> OriginOsStatusChecker
                RomDetector.detectRom().osName == "color_os" -> ColorOsStatusChecker
                RomDetector.detectRom().osName == "miui" -> MiuiStatusChecker
                else -> DefaultStatusChecker
            }
            // A null checker or any status other than GRANTED or DENIED falls through to the
            // romType branches below.
            val status = checker?.getStatus(context) ?: CaptureStatus.UNKNOWN
            if (status == CaptureStatus.GRANTED) {
                return 1
            } else if (status == CaptureStatus.DENIED) {
                return 0
            }
        }
        // The romType names are matched separately from detectRom's osName values; for example,
        // coloros and funtouch here correspond to color_os and funtouch_os above.
        when (romInfo.romType) {
            "primary" -> {
                return 1
            }

            "origin_os" -> {
                var status = 2
                if (sdkInt >= Build.VERSION_CODES.O) {
                    var queryCursor: Cursor? = null
                    // The returns inside runCatching are non-local, so a matching row returns from
                    // getShortcutPermissionState directly. A loop that finds no match yields 2,
                    // and so does any exception, through getOrDefault.
                    status = runCatching {
                        val uri = Uri.parse("content://com.bbk.launcher2.settings/favorites")
                        val cursor = ViewUtils.query(context.contentResolver, uri, null, null, null, null)
                        // The cursor is stored so it can be closed after runCatching completes.
                        queryCursor = cursor
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                val intentIndex = OriginOsHelper.getColumnIndex(cursor, "intent")
                                val shortcutPermissionIndex = OriginOsHelper.getColumnIndex(cursor, "shortcutPermission")
                                val intentValue: String? = cursor.getString(intentIndex)
                                if (!TextUtils.isEmpty(intentValue)) {
                                    val packageName: String = context.applicationContext.packageName
                                    // A row matches only when its intent contains this package and
                                    // the text before the first slash equals it exactly;
                                    // com.app/.Main matches com.app, but com.app.x/.Main does not.
                                    if (intentValue!!.contains(packageName) &&
                                        intentValue.split("/")[0] == context.applicationContext.packageName
                                    ) {
                                        // A shortcutPermission value of 16 maps to granted, 17 to
                                        // undecided and any other value to denied.
                                        val permission = cursor.getInt(shortcutPermissionIndex)
                                        cursor.close()
                                        return when (permission) {
                                            16 -> 1
                                            17 -> 2
                                            else -> 0
                                        }
                                    }
                                }
                            }
                        }
                        2
                    }.getOrDefault(2)
                    queryCursor?.close()
                }
                return status
            }

            "emui" -> {
                val versionName = romInfo.parseVersion()
                // An empty version name skips both probes and returns this 0.
                var status = 0
                if (!TextUtils.isEmpty(versionName)) {
                    // compareVersions("10.1.0", v) <= 0 holds when v is 10.1.0 or newer; for
                    // example, 10.1.0 gives 0 and 11.0 gives -1. Those versions report 2 without
                    // probing, and so does a non-numeric version, because it compares as 0.
                    if (compareVersions(
                            "10.1.0", versionName
                        ) <= 0
                    ) {
                        status = 2
                    } else {
                        // Older versions ask the reflected PermissionManager.canSendBroadcast
                        // whether this INSTALL_SHORTCUT broadcast may be sent for this context.
                        val intent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
                        try {
                            val ownerMethod = ViewUtils.forName("com.huawei.hsm.permission.PermissionManager")
                            val canSendBroadcastMethod = ownerMethod.getMethod(
                                "canSendBroadcast", Context::class.java, Intent::class.java
                            )
                            val canSendBroadcast = ViewUtils.invoke(null, canSendBroadcastMethod, arrayOf<Any?>(context, intent))
                            // A non-Boolean result falls through and returns status, which is
                            // still 0 on this path.
                            if (canSendBroadcast is Boolean) {
                                return if (canSendBroadcast) 1 else 0
                            }
                        } catch (e: Exception) {
                            ALog.e(TAG, e)
                            // Any reflection or invocation failure, such as the class being
                            // absent, counts as denied.
                            return 0
                        }
                    }
                }
                return status
            }

            "miui" -> {
                val versionName = romInfo.parseVersion()
                var status = 0
                if (!TextUtils.isEmpty(versionName)) {
                    // compareVersions("11.0.6", v) >= 0 holds when v is at most 11.0.6; for
                    // example, 10.2 gives 1 and 11.0.6 gives 0. Only then is the app op checked.
                    if (compareVersions(
                            "11.0.6", versionName
                        ) >= 0
                    ) {
                        try {
                            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE)
                            if (appOpsManager is AppOpsManager) {
                                val clz = appOpsManager.javaClass
                                val checkOpNoThrowMethod = clz.getMethod(
                                    "checkOpNoThrow",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    String::class.java
                                )
                                // The op code is read by reflection from the AppOpsManager class
                                // and passed to checkOpNoThrow together with this app's uid and
                                // package name.
                                val field = clz.getDeclaredField("OP_INSTALL_SHORTCUT")
                                val opInt = field.get(Int::class.javaObjectType) as Int
                                val mode = ViewUtils.invoke(
                                    appOpsManager,
                                    checkOpNoThrowMethod,
                                    arrayOf<Any?>(
                                        opInt,
                                        context.applicationInfo.uid,
                                        context.applicationContext.packageName
                                    )
                                )
                                if (mode is Int) {
                                    // Only MODE_IGNORED counts as denied; every other integer mode
                                    // counts as granted.
                                    return if (mode == AppOpsManager.MODE_IGNORED) 0 else 1
                                }
                            }
                        } catch (e: Exception) {
                            ALog.e(TAG, e)
                            // In this branch a reflection failure counts as granted, unlike the
                            // emui branch, where it counts as denied.
                            return 1
                        }
                    }
                    // Reached for versions newer than 11.0.6 or when no integer mode was obtained,
                    // giving 2; an empty version name keeps 0.
                    status = 2
                }
                return status
            }

            "flyme" -> {
                // Flyme counts as granted on O and later and as undecided below O.
                return if (sdkInt >= Build.VERSION_CODES.O) 1 else 2
            }

            "coloros" -> {
                romInfo.parseVersion()
                try {
                    // ColorOsHelper decides unless it reports the device as unsupported; an
                    // unsupported device or an exception gives 2.
                    if (!ColorOsHelper.isUnsupported()) {
                        return ColorOsHelper.getStatus(context)
                    }
                } catch (e: Exception) {
                    ALog.e(TAG, e)
                }
                return 2
            }

            "funtouch" -> {
                // Funtouch reads the launcher favorites provider through
                // getOppoShortcutPermissionState.
                return getOppoShortcutPermissionState(context)
            }
        }
        // Rom types without a branch give 2.
        return 2
    }

    // 版本比较。如果<0则现版本表示比较小，如果>0则比较大，如果相等则==0
    @JvmStatic
    fun compareVersions(version1: String, version2: String?): Int {
        // A missing version2 always returns -1.
        if (version2 == null) {
            return -1
        }
        try {
            // Splits on literal dots and drops trailing empty pieces, so "10.1." compares the same
            // as "10.1".
            val versionSplit1 = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val versionSplit2 = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val min = min(versionSplit1.size, versionSplit2.size)
            for (i in 0..<min) {
                // The raw difference of the numeric parts is returned, so the result is not
                // limited to -1 and 1; for example, ("10.1.0", "10.3") returns -2.
                val cmp: Int = versionSplit1[i].toInt() - versionSplit2[i].toInt()
                if (cmp != 0) {
                    return cmp
                }
            }
            // When the shared parts are equal, the version with more parts counts as larger; for
            // example, ("10.1", "10.1.0") returns -1.
            return versionSplit1.size - versionSplit2.size
        } catch (ignored: Exception) {
            // A part that is not an integer makes the two versions compare as equal.
            return 0
        }
    }

    @JvmStatic
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // queryIntentActivities with MATCH_DEFAULT_ONLY goes through HeliosApiHook unless
        // HeliosOptimize asks to skip, either for the receiver alone or for the receiver with its
        // arguments. When preInvoke intercepts, its return value replaces the real query.
        val activities: List<*> = if (!HeliosOptimize.shouldSkip(101311, packageManager)) {
            val args = arrayOf<Any?>(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (!HeliosOptimize.shouldSkip(101311, packageManager, args)) {
                val hook = HeliosApiHook()
                val info = ExtraInfo(false, "(Landroid/content/Intent;I)Ljava/util/List;")
                info.setHashTokenValue(992264712)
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
        // True when at least one activity matches; openPermissionSettings uses this to choose
        // between a vendor screen and the fallback.
        return activities.size > 0
    }

    /**
     * Reads the same favorites provider as the origin_os branch, but through
     * ContentResolverEntry.LIZJ with a TokenCert, and accepts the first intent that merely
     * contains the package name. A value of 16 or 18 gives 1 and any other value gives 0. A null
     * cursor, no matching row or an exception gives 2, and finally closes the cursor on every
     * path.
     */
    private fun getOppoShortcutPermissionState(context: Context): Int {
        val contentResolver = context.contentResolver
        var query: Cursor? = null
        try {
            val uri = Uri.parse("content://com.bbk.launcher2.settings/favorites")
            val finalCert =
                TokenCert.with("bpea-oppo_shortcut_permisssion")
            query = ContentResolverEntry.LIZJ(contentResolver, uri, null, null, null, null, finalCert)
            if (query == null) {
                return 2
            }
            while (query.moveToNext()) {
                val intentValue: String? = query.getString(getColumnIndex(query, "intent"))
                if (!TextUtils.isEmpty(intentValue) && intentValue!!.contains(context.applicationContext.packageName)) {
                    val i = query.getInt(getColumnIndex(query, "shortcutPermission"))
                    return if (i == 16 || i == 18) 1 else 0
                }
            }
        } catch (ignored: Exception) {
            ALog.e(TAG, ignored)
        } finally {
            query?.close()
        }
        return 2
    }

    /**
     * 获取游标特定字段的位置
     *
     * @param cursor    游标
     * @param filedName 字段名
     * @return 列下标
     */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, filedName: String): Int {
        // Either skip check returns Cursor.getColumnIndex directly, with no preInvoke or
        // postInvoke call.
        if (HeliosOptimize.shouldSkip(104503, cursor)) {
            return cursor.getColumnIndex(filedName)
        }
        val args = arrayOf<Any?>(filedName)
        if (HeliosOptimize.shouldSkip(104503, cursor, args)) {
            return cursor.getColumnIndex(filedName)
        }
        // Otherwise preInvoke may intercept. In both cases postInvoke receives the index that is
        // returned, with the last flag false for an intercepted value and true for the real
        // lookup.
        val hook = HeliosApiHook()
        val info = ExtraInfo(false, "(Ljava/lang/String;)I")
        info.setHashTokenValue(495116370)
        info.psm = 0
        val result = hook.preInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, "int", info)
        if (result.isIntercept) {
            hook.postInvoke(
                104503, "android/database/Cursor", "getColumnIndex", cursor, args, result.returnValue,
                info, false
            )
            return result.returnValue as Int
        }
        val columnIndex = cursor.getColumnIndex(filedName)
        hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, columnIndex, info, true)
        return columnIndex
    }
}

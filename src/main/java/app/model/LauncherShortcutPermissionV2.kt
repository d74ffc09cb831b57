/*
 * Scans the same favorites table as LauncherShortcutPermission with the same rules, mapping this
 * app's shortcutPermission value to a CaptureStatus. Only the first row whose intent's leading
 * segment equals the package name counts. A null cursor, no such row or any exception leaves
 * UNKNOWN. Its own private getColumnIndex wrapper reports each lookup to the privacy API hook.
 */
package app.model

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize

object LauncherShortcutPermissionV2 : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        var cursor: Cursor? = null
        try {
            val uri = Uri.parse("content://com.bbk.launcher2.settings/favorites")
            cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.let {
                while (it.moveToNext()) {
                    // Indexes are looked up again for each row, and each lookup goes through the
                    // hook.
                    val columnIndex = it.columnIndexOf("intent")
                    val screenshotColumnIndex = it.columnIndexOf("shortcutPermission")
                    val intent =
                        it.getString(columnIndex)
                    if (TextUtils.isEmpty(intent)) continue
                    if (!intent.contains(context.applicationContext.packageName)) continue
                    // Splitting on '/' keeps the part before the first slash, so 'a.b.c/.Main' is
                    // rejected for package a.b even though it contains it.
                    val packageName = intent.split('/')[0]
                    if (packageName != context.applicationContext.packageName) {
                        continue
                    }
                    // The loop ends at the first matching row: 16 is GRANTED, 17 is ASK, and other
                    // values are DENIED.
                    when (it.getInt(screenshotColumnIndex)) {
                        16 -> return CaptureStatus.GRANTED
                        17 -> return CaptureStatus.ASK
                        else -> return CaptureStatus.DENIED
                    }
                }
            }
        } catch (_: Throwable) {
        } finally {
            // Closing here covers both the early returns and the exception path.
            cursor?.close()
        }
        return CaptureStatus.UNKNOWN
    }

    // Column lookup through the privacy API hook, which may intercept it
    private fun Cursor.columnIndexOf(name: String): Int {
        if (HeliosOptimize.shouldSkip(104503, this)) {
            return getColumnIndex(name)
        }
        val args = arrayOf<Any?>(name)
        if (HeliosOptimize.shouldSkip(104503, this, args)) {
            return getColumnIndex(name)
        }
        val hook = HeliosApiHook()
        val info = ExtraInfo(false, "(Ljava/lang/String;)I")
        info.setHashTokenValue(853699097)
        info.psm = 0
        val result = hook.preInvoke(104503, "android/database/Cursor", "getColumnIndex", this, args, "int", info)
        // An intercepted lookup returns the hook's value, and postInvoke is told false rather than
        // the true it gets after a real call.
        if (result.isIntercept) {
            hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", this, args, result.returnValue,
                info, false)
            return result.returnValue as Int
        }
        val index = getColumnIndex(name)
        hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", this, args, index, info, true)
        return index
    }
}

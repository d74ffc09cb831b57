/*
 * Decides whether the app may place launcher shortcuts in two stages: it compares the ROM version
 * from RomDetector with "11", and only for lower versions reads a secure settings row through
 * ViewUtils.query to find this package's entry. getValueColumnIndex gives the column index for
 * each row and sends that Cursor.getColumnIndex call through HeliosApiHook, which may observe or
 * replace the result. Any exception in either stage is caught by runCatching and becomes ASK or
 * UNKNOWN instead of being thrown.
 */
package app.model

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize

object ShortcutPermissionChecker : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        val versionName = RomDetector.romInfo().versionName
        // Compares part by part and stops at the first difference: 1 if the ROM part is higher, -1
        // if lower, 0 if every compared part matches, so ROM parts 10 against target 11 give -1. A
        // non-numeric part, or more ROM parts than target parts, throws inside runCatching and
        // yields null.
        val compare = runCatching {
            val parts = RomDetector.normalizeVersion(versionName).split(".")
            val targetParts = RomDetector.normalizeVersion("11").split(".")
            var result = 0
            for (i in parts.indices) {
                val p = parts[i].toInt()
                val t = targetParts[i].toInt()
                if (p > t) {
                    result = 1
                    break
                }
                if (p < t) {
                    result = -1
                    break
                }
            }
            result
        }.getOrNull()
        // Only versions below "11" read the launcher shortcut setting; all others report ASK
        if (compare == null || compare >= 0) return CaptureStatus.ASK

        return runCatching {
            val uri = Uri.parse("content://settings/secure/launcher_shortcut_permission_settings")
            // Rows are scanned in order. A null cursor, empty values or no row naming this package
            // fall through to UNKNOWN.
            ViewUtils.query(context.contentResolver, uri, null, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val value = cursor.getString(getValueColumnIndex(cursor))
                    if (!TextUtils.isEmpty(value)) {
                        if (value.contains("${context.applicationContext.packageName},")) {
                            // This return is non-local and leaves getStatus straight from inside
                            // use and runCatching, which closes the cursor. A value containing
                            // "<package>, 1" means GRANTED, and a value that lists "<package>,"
                            // with any other text after it means DENIED.
                            return if (value.contains("${context.applicationContext.packageName}, 1")) {
                                CaptureStatus.GRANTED
                            } else {
                                CaptureStatus.DENIED
                            }
                        }
                    }
                }
            }
            CaptureStatus.UNKNOWN
        }.getOrElse { CaptureStatus.UNKNOWN }
    }

    // Looks up the "value" column through the Helios API hook
    @JvmStatic
    fun getValueColumnIndex(cursor: Cursor): Int {
        // If either shouldSkip check is true, the hook is bypassed and the column is looked up
        // directly.
        if (HeliosOptimize.shouldSkip(104503, cursor)) {
            return cursor.getColumnIndex("value")
        }
        val args = arrayOf<Any?>("value")
        if (HeliosOptimize.shouldSkip(104503, cursor, args)) {
            return cursor.getColumnIndex("value")
        }
        val hook = HeliosApiHook()
        val info = ExtraInfo(false, "(Ljava/lang/String;)I")
        info.setHashTokenValue(406391793)
        info.psm = 0
        val result = hook.preInvoke(
            104503, "android/database/Cursor",
            "getColumnIndex", cursor, args, "int", info
        )
        // When preInvoke intercepts, its return value is passed to postInvoke with false and then
        // cast to Int as the index.
        if (result.isIntercept()) {
            hook.postInvoke(
                104503, "android/database/Cursor", "getColumnIndex", cursor, args, result.getReturnValue(),
                info, false
            )
            return result.getReturnValue() as Int
        }
        // Otherwise the real lookup runs, and postInvoke receives the actual index with true.
        val columnIndex = cursor.getColumnIndex("value")
        hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, columnIndex, info, true)
        return columnIndex
    }

}

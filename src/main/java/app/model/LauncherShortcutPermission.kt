/*
 * Finds this app's row in the favorites table of a hard-coded content URI and turns its
 * shortcutPermission value into a CaptureStatus. Rows are scanned in order, and the first one
 * whose intent text matches the package decides the result. No cursor, no match or any thrown
 * error gives UNKNOWN. Column indexes come from an extension that routes getColumnIndex through
 * the privacy API hook.
 */
package app.model

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize

object LauncherShortcutPermission : StatusDetector {
    override fun getStatus(context: Context): CaptureStatus {
        var cursor: Cursor? = null
        try {
            val uri = Uri.parse("content://com.bbk.launcher2.settings/favorites")
            cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.let {
                while (it.moveToNext()) {
                    var columnIndex = it.columnIndexOf("intent")
                    val screenshotColumnIndex = it.columnIndexOf("shortcutPermission")
                    val intent =
                        it.getString(columnIndex)
                    if (TextUtils.isEmpty(intent)) continue
                    if (!intent.contains(context.applicationContext.packageName)) continue
                    // The text before the first slash must equal the package exactly. For package
                    // a.b, 'a.b/.Main' matches, but 'a.b.c/.Main' passes the contains check and is
                    // skipped here.
                    val packageName = intent.split('/')[0]
                    if (packageName != context.applicationContext.packageName) {
                        continue
                    }
                    // Value 16 gives GRANTED, 17 gives ASK, and anything else gives DENIED.
                    when (it.getInt(screenshotColumnIndex)) {
                        16 -> return CaptureStatus.GRANTED
                        17 -> return CaptureStatus.ASK
                        else -> return CaptureStatus.DENIED
                    }
               }
            }
        } catch (_: Throwable) {
        } finally {
            // Runs on every path, including the returns from inside the loop.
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
        info.setHashTokenValue(684796663)
        info.psm = 0
        val result = hook.preInvoke(104503, "android/database/Cursor", "getColumnIndex", this, args, "int", info)
        // Here postInvoke gets the hook's value with a final false flag; after a real lookup
        // below, it gets the real index with true.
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

package X

import android.content.Context
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject
import java.io.File

/**
 * Answers the clear-cache dialog's buttons: clearing deletes the app's cache files (its cache
 * folders, which the system may clear itself) and logs how much was freed; closing only logs it.
 */
class TopUninstallDialogListener {
    fun onClear(context: Context): Long {
        var freed = 0L
        for (dir in listOfNotNull(context.cacheDir, context.externalCacheDir)) {
            dir.listFiles()?.forEach { freed += deleteAll(it) }
        }
        AppLogNewUtils.onEventV3("clear_cache_tips_click", JSONObject().put("action", "clear").put("freed_bytes", freed))
        return freed
    }

    fun onClose() {
        AppLogNewUtils.onEventV3("clear_cache_tips_click", JSONObject().put("action", "close"))
    }

    private fun deleteAll(file: File): Long {
        var size = 0L
        if (file.isDirectory) {
            file.listFiles()?.forEach { size += deleteAll(it) }
        } else {
            size = file.length()
        }
        return if (file.delete() || file.isDirectory) size else 0L
    }
}

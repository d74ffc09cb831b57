package X

import com.bytedance.ies.ugc.appcontext.AppContextManager
import java.util.concurrent.TimeUnit

/** Day counts for the elder-mode dialog. */
object ElderModeDateUtil {
    const val KEY_LAST_POPUP_DAY = "key_last_elder_dialog_popup_time"

    /** The day since the app's install, 1 on the install day; 0 when the install time is unknown. */
    @JvmStatic
    fun getDayNumber(): Int {
        val context = AppContextManager.getApplicationContext()
        val installed = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            return 0
        }
        if (installed <= 0L) return 0
        val elapsed = (System.currentTimeMillis() - installed).coerceAtLeast(0L)
        return TimeUnit.MILLISECONDS.toDays(elapsed).toInt() + 1
    }
}

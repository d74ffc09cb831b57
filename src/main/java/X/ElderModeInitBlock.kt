package X

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The elder-mode dialog's background set-up: notes whether the app runs as installed (never
 * updated), which the first show needs, and loads the day the dialog last showed.
 */
class ElderModeInitBlock(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        ComplianceSettingsHolder.prefs.storeBoolean("key_is_from_install", info.firstInstallTime == info.lastUpdateTime)
        ElderModeState.lastPopupDay = ComplianceSettingsHolder.prefs.getInt(ElderModeDateUtil.KEY_LAST_POPUP_DAY, 0)
    }
}

package X

import android.content.DialogInterface

/**
 * The elder-mode dialog's state in this process: its config, the stored day it last showed
 * (year * 365 + day of year, 0 for never), whether it showed already, and what its dismissal does.
 */
object ElderModeState {
    @JvmField @Volatile var config: ElderModeDialogConfig = ElderModeDialogConfig()
    @JvmField @Volatile var lastPopupDay: Int = 0
    @JvmField @Volatile var dialogShown: Boolean = false

    /** On dismissal the dialog's show day becomes the last popup day, so it waits intervalDays again. */
    @JvmField
    val dialogListener = DialogInterface.OnDismissListener {
        lastPopupDay = ComplianceSettingsHolder.prefs.getInt(ElderModeDateUtil.KEY_LAST_POPUP_DAY, lastPopupDay)
    }
}

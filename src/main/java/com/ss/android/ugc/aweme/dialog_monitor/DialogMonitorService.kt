package com.ss.android.ugc.aweme.dialog_monitor

import android.app.Dialog
import android.os.SystemClock
import java.util.ArrayDeque

/**
 * Records the dialogs that show (class and time, the most recent 50), so that stacked or repeated
 * dialogs can be found. On by default.
 */
object DialogMonitorService {
    class Record(@JvmField val dialogClass: String, @JvmField val uptimeMillis: Long)

    private const val MAX = 50
    private val records = ArrayDeque<Record>()

    @Volatile
    private var enabled = true

    @JvmStatic
    val instance: DialogMonitorService
        get() = this

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(on: Boolean) {
        enabled = on
    }

    @JvmStatic
    fun recordShow(dialog: Dialog) {
        if (!enabled) return
        synchronized(records) {
            records.addLast(Record(dialog.javaClass.name, SystemClock.uptimeMillis()))
            while (records.size > MAX) records.removeFirst()
        }
    }

    @JvmStatic
    fun startMonitor(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun startMonitorCompat(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun monitorShow(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun registerDialog(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun monitorDialog(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun watchDialog(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun onDialogShow(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun trackShow(dialog: Dialog) = recordShow(dialog)

    /** The dialog is active (on screen); recorded as a show. */
    @JvmStatic
    fun logActive(dialog: Dialog) = recordShow(dialog)

    /** Whether the older active-dialog log is used; it is not, logActive records. */
    @JvmStatic
    fun isLegacyEnabled(): Boolean = false

    @JvmStatic
    fun logActiveLegacy(dialog: Dialog) = recordShow(dialog)

    @JvmStatic
    fun report(dialog: Dialog) = recordShow(dialog)

    /** Keeps the record of a pop-up that became active. */
    @JvmStatic
    fun savePopupActiveRecord(dialog: Dialog) = recordShow(dialog)

    /** Puts every exposure monitor on a showing dialog: its show is recorded. */
    @JvmStatic
    fun registerAllExposureMonitors(dialog: Dialog) = recordShow(dialog)

    /** Whether a showing dialog still goes through the separate float-window check; it does not. */
    @JvmStatic
    fun useRegisterAllExposureMonitors(): Boolean = false

    /** A showing dialog checked against floating windows over the app: its show is recorded. */
    @JvmStatic
    fun onDialogShowVerifyFloatWindowPermission(dialog: Dialog) = recordShow(dialog)

    /**
     * A showing dialog that may not pause playing audio. No audio policy is configured in the app,
     * so there is nothing to change.
     */
    @JvmStatic
    fun onDialogForcePlayAudio(dialog: Dialog) {
    }

    /** A showing dialog checked against the white list of dialogs that may stack; none is configured. */
    @JvmStatic
    fun onDialogShowWhiteList(dialog: Dialog) {
    }

    /** Whether dialogs shown without the monitor switch are still watched: the same rule as above. */
    @JvmStatic
    val isMonitoring: Boolean
        get() = useRegisterAllExposureMonitors()

    /** The same as onDialogForcePlayAudio, for the callers that name it so. */
    @JvmStatic
    fun trackDialogOpen(dialog: Dialog) = onDialogForcePlayAudio(dialog)

    /** The same as onDialogShowWhiteList, for the callers that name it so. */
    @JvmStatic
    fun reportDialog(dialog: Dialog) = onDialogShowWhiteList(dialog)

    /** The recorded shows, oldest first. */
    @JvmStatic
    fun records(): List<Record> = synchronized(records) { ArrayList(records) }

    /** The service, for the callers that reach it by its instance's name. */
    object INSTANCE {
        fun registerDialog(dialog: Dialog) = DialogMonitorService.registerDialog(dialog)

        fun isMonitorEnabled(): Boolean = DialogMonitorService.isEnabled()

        fun monitorDialog(dialog: Dialog) = DialogMonitorService.monitorDialog(dialog)

        fun trackDialog(dialog: Dialog) = DialogMonitorService.recordShow(dialog)

        fun onDialogShow(dialog: Dialog) = DialogMonitorService.onDialogShow(dialog)
    }
}

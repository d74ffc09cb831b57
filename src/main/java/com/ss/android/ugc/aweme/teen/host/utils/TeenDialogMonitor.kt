package com.ss.android.ugc.aweme.teen.host.utils

import android.app.Dialog
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the dialogs shown while teen mode is on, by dialog class, so that teen-mode exposure (which
 * dialogs a minor sees) can be reported.
 */
object TeenDialogMonitor {
    private val shows = ConcurrentHashMap<String, AtomicInteger>()

    @JvmStatic
    val instance: TeenDialogMonitor
        get() = this

    @JvmStatic
    fun onDialogShow(dialog: Dialog) {
        if (!ComplianceServiceProvider.teenModeService().isTeenModeON()) return
        shows.getOrPut(dialog.javaClass.name) { AtomicInteger() }.incrementAndGet()
    }

    @JvmStatic
    fun onShow(dialog: Dialog) = onDialogShow(dialog)

    @JvmStatic
    fun monitorShow(dialog: Dialog) = onDialogShow(dialog)

    @JvmStatic
    fun logDialogShow(dialog: Dialog) = onDialogShow(dialog)

    @JvmStatic
    fun registerAllExposureMonitors(dialog: Dialog) = onDialogShow(dialog)

    /** How often dialogs of the class were shown in teen mode. */
    @JvmStatic
    fun showCount(dialogClass: Class<*>): Int = shows[dialogClass.name]?.get() ?: 0

    /** The monitor, for the callers that reach it by its instance's name. */
    object INSTANCE {
        fun onDialogShow(dialog: Dialog) = TeenDialogMonitor.onDialogShow(dialog)
    }
}

package com.ss.android.ugc.aweme.legoImp.task.uiaction

import android.app.Dialog
import android.os.SystemClock
import java.util.ArrayDeque

/**
 * Records the user-visible UI actions (a dialog starting) with their time, the most recent 20, so that
 * a report (a crash or an ANR) can tell what was on screen just before.
 */
object UIActionUtil {
    class Action(@JvmField val name: String, @JvmField val uptimeMillis: Long)

    private const val MAX = 20
    private val actions = ArrayDeque<Action>()

    @JvmStatic
    fun onDialogStart(dialog: Dialog) {
        record("dialog_start:" + dialog.javaClass.name)
    }

    @JvmStatic
    fun applyToDialog(dialog: Dialog) {
        onDialogStart(dialog)
    }

    @JvmStatic
    fun register(dialog: Dialog) {
        onDialogStart(dialog)
    }

    @JvmStatic
    fun record(name: String) {
        synchronized(actions) {
            actions.addLast(Action(name, SystemClock.uptimeMillis()))
            while (actions.size > MAX) actions.removeFirst()
        }
    }

    /** The recorded actions, oldest first. */
    @JvmStatic
    fun recentActions(): List<Action> = synchronized(actions) { ArrayList(actions) }
}

package com.ss.android.ugc.aweme.pad_api.icon_modify

import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The tablet's app-icon change offer. It applies on tablets only (smallest width of 600dp or more);
 * pages register a callback to run once the icon dialog has been handled.
 */
object PadIconModifyService {
    private val callbacks = CopyOnWriteArrayList<Any>()

    @JvmStatic
    val instance: PadIconModifyService
        get() = this

    @JvmStatic
    fun enable(): Boolean = IPadCommonServiceDelegate.isPad()

    @JvmStatic
    fun registerCallback(callback: Any) {
        callbacks.addIfAbsent(callback)
    }

    @JvmStatic
    fun registPageCallback(callback: Any) = registerCallback(callback)

    /** A dialog showing on a tablet: its callback waits for the icon dialog like a page's. */
    @JvmStatic
    fun modifyIcon(callback: Any) = registerCallback(callback)

    /** A dialog showing on a tablet: its callback waits for the icon dialog like a page's. */
    @JvmStatic
    fun onDialogShow(callback: Any) = registerCallback(callback)

    /** The service, for the callers that reach it by its instance's name. */
    object INSTANCE {
        fun enable(): Boolean = PadIconModifyService.enable()

        fun onDialogShow(callback: Any) = PadIconModifyService.onDialogShow(callback)

        fun modifyIcon(callback: Any) = PadIconModifyService.modifyIcon(callback)
    }

    /** Runs the callback now when the offer does not apply, else once the icon dialog is handled. */
    @JvmStatic
    fun handleAfterDialogHandler(callback: Any) {
        if (!enable()) run(callback) else registerCallback(callback)
    }

    /** The icon dialog was handled: runs and drops the waiting callbacks. */
    @JvmStatic
    fun onIconDialogHandled() {
        val waiting = ArrayList(callbacks)
        callbacks.clear()
        waiting.forEach { run(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(callback: Any) {
        when (callback) {
            is Runnable -> callback.run()
            is Function0<*> -> (callback as () -> Any?).invoke()
        }
    }
}

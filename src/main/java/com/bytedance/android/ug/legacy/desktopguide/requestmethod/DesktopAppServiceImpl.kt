package com.bytedance.android.ug.legacy.desktopguide.requestmethod

import com.bytedance.android.ug.legacy.api.desktopguide.listener.IDesktopListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's desktop entries (widgets, shortcuts): listeners register for an entry by its package
 * name and desktop type, and hear each time the launcher opens it.
 */
class DesktopAppServiceImpl private constructor() {
    private class Registration(val packageName: String, val desktopType: Int, val listener: IDesktopListener)

    private val registrations = CopyOnWriteArrayList<Registration>()

    /** A listener registered twice for the same entry hears it once. */
    fun addDesktopListener(packageName: String, desktopType: Int, listener: IDesktopListener) {
        if (registrations.none { it.packageName == packageName && it.desktopType == desktopType && it.listener === listener }) {
            registrations.add(Registration(packageName, desktopType, listener))
        }
    }

    /** The launcher opened the entry: every listener registered for it hears it. */
    fun onDesktopOpened(packageName: String, desktopType: Int) {
        registrations.filter { it.packageName == packageName && it.desktopType == desktopType }
            .forEach { it.listener.onDesktopOpened(packageName, desktopType) }
    }

    companion object {
        private val INSTANCE = DesktopAppServiceImpl()

        @JvmStatic
        fun getService(): DesktopAppServiceImpl = INSTANCE
    }
}

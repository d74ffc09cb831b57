package com.bytedance.android.ug.legacy.api.desktopguide.listener

/** Hears the launcher open one of the app's desktop entries (a widget or a shortcut). */
interface IDesktopListener {
    fun onDesktopOpened(packageName: String, desktopType: Int)
}

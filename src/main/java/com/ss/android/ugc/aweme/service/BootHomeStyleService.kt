package com.ss.android.ugc.aweme.service

import java.util.concurrent.CopyOnWriteArrayList

/** The home page's style at boot (e.g. its bottom tab): listeners registered for a style key hear when it changes. */
class BootHomeStyleService private constructor() {
    /** Hears that the style under a key changed. */
    interface StyleListener {
        fun onStyleChanged(key: String)
    }

    private val listeners = CopyOnWriteArrayList<Pair<String, StyleListener>>()

    fun registerStyleListener(listener: StyleListener, key: String) {
        listeners.add(key to listener)
    }

    /** Tells the listeners of key that its style changed. */
    fun notifyStyleChanged(key: String) {
        listeners.filter { it.first == key }.forEach { it.second.onStyleChanged(key) }
    }

    companion object {
        private val INSTANCE = BootHomeStyleService()

        @JvmStatic
        fun getInstance(): BootHomeStyleService = INSTANCE
    }
}

package com.bytedance.android.ug.expore

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * The growth service for users who seldom open the app. It hears of the toasts shown on the
 * pages (by tab id, or by activity name off the main page), and keeps when the last one showed
 * on each, so that its own prompts don't show over a toast.
 */
class LowMauUserOptServiceImpl private constructor() {
    private val lastToasts = ConcurrentHashMap<String, Long>()

    /** A toast was shown on [tabId]: [hasTopIcon] is 1 with a top icon, else 0. */
    fun showToast(tabId: String, text: CharSequence?, hasTopIcon: Int, gravity: Int, offsetY: Int) {
        if (!text.isNullOrEmpty()) {
            lastToasts[tabId] = SystemClock.elapsedRealtime()
        }
    }

    /** When the last toast showed on [tabId] (elapsed realtime), or null when none did. */
    fun lastToastTime(tabId: String): Long? = lastToasts[tabId]

    companion object {
        private val INSTANCE = LowMauUserOptServiceImpl()

        @JvmStatic
        fun getService(): LowMauUserOptServiceImpl = INSTANCE

        @JvmStatic
        fun getInstance(): LowMauUserOptServiceImpl = INSTANCE
    }
}

package com.ss.android.ugc.aweme.pad_api.common

import android.content.res.Configuration
import com.bytedance.ies.ugc.appcontext.AppContextManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tablet support: whether the app runs on a tablet (smallest width 600dp or more), and the
 * listeners that follow tablet layout changes.
 */
object IPadCommonServiceDelegate {
    private val listeners = CopyOnWriteArrayList<Any>()

    @JvmStatic
    fun isPad(): Boolean {
        val ctx = try { AppContextManager.getApplicationContext() } catch (e: RuntimeException) { return false }
        val sw = ctx.resources.configuration.smallestScreenWidthDp
        return sw != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED && sw >= 600
    }

    @JvmStatic
    fun registerPadListener(listener: Any) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregisterPadListener(listener: Any) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun listenerCount(): Int = listeners.size
}

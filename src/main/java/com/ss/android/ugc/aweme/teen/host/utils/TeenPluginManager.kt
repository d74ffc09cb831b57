package com.ss.android.ugc.aweme.teen.host.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive

/**
 * The teen-mode plug-in ("com.ss.android.ugc.aweme.teen"), as Hive reports it: state 2 when it is
 * ready, 0 when not. An install or a readiness check answers whether it is ready.
 */
object TeenPluginManager {
    private const val PLUGIN = "com.ss.android.ugc.aweme.teen"

    val state: Int
        get() = if (Hive.isPluginReady(PLUGIN)) 2 else 0

    fun install(context: Context, callback: (Boolean) -> Unit) {
        callback(Hive.isPluginReady(PLUGIN))
    }

    fun checkReady(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        callback(Hive.isPluginReady(PLUGIN))
    }
}

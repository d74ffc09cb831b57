package com.ss.android.ugc.aweme.teen.api

import android.content.Context

/** The teen-mode module's entry points: its main screen, its multi-app adapter and its plug-in's state. */
interface ITeenService {
    fun getMainActivityClass(): Class<*>

    fun getMultiAppAdapter(): ITeenMultiAppAdapter

    /** The teen plug-in's state: 2 once it is ready, 0 while that is not known. */
    fun getPluginState(): Int

    fun installPlugin(context: Context)

    /** Tells the block whether the teen plug-in is ready (installing it first when asked). */
    fun checkPluginReady(context: Context?, installIfNotReady: Boolean, block: (Boolean) -> Unit)
}

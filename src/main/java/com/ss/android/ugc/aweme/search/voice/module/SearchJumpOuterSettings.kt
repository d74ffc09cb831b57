package com.ss.android.ugc.aweme.search.voice.module

/** The setting that has voice search tell the route-out monitor before it opens the system permission prompt: on. */
object SearchJumpOuterSettings {
    @JvmStatic
    fun enableSetting(): Boolean = true
}

package com.ss.android.ugc.aweme.live.player

/** Plays a live stream in a small view. */
interface LivePlayHelper {
    fun stop()

    fun destroy()
}

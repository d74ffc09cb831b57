package com.bytedance.android.livesdkapi.replay

import android.content.Context

/** Plays a live replay in a view: its listeners, its snapshot for a seamless open, pause and release. */
interface IReplayPlayerHelper {
    /** Hears a replay player's play states. */
    interface PlayListener

    /** The frame the player shows now, handed to the replay screen it opens, or null. */
    val videoSnapshotInfo: Any?

    fun pause()

    fun release()

    fun unregisterVideoPlayListener(context: Context, listener: PlayListener)

    /** Whether [release] may free the player (false while the replay screen takes it over). */
    fun setReleaseEnable(enable: Boolean)
}

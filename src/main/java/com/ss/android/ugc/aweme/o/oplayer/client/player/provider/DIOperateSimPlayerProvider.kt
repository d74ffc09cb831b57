package com.ss.android.ugc.aweme.o.oplayer.client.player.provider

/** A player that can be operated: here, muted (its listeners are those of a DIPlayListenerProvider). */
interface DIOperateSimPlayerProvider : DIPlayListenerProvider {
    fun mute()
}

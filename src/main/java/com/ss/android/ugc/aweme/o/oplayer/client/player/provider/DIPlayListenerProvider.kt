package com.ss.android.ugc.aweme.o.oplayer.client.player.provider

import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayListener

/** A player that tells its listeners of its events. */
interface DIPlayListenerProvider {
    fun addPlayListener(listener: DIPlayListener)

    fun removePlayListener(listener: DIPlayListener)
}

package com.ss.android.ugc.aweme.o.oplayer.client

import com.ss.android.ugc.aweme.o.oplayer.client.player.provider.DIOperateSimPlayerProvider
import common.PlayerListenerHolder

/** A video's client of the player: the player it plays on and the holder of its UI listeners (null when none). */
interface DIVideoClient {
    fun getPlayer(): DIOperateSimPlayerProvider?

    fun getListenerHolder(): PlayerListenerHolder?
}

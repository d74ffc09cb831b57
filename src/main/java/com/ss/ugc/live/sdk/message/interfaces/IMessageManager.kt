package com.ss.ugc.live.sdk.message.interfaces

/** The live room's message channel. */
interface IMessageManager {
    fun stopMessage(clear: Boolean)

    fun release()
}

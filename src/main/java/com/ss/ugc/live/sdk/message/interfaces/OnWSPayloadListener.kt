package com.ss.ugc.live.sdk.message.interfaces

import com.ss.ugc.live.sdk.message.data.PayloadItem

/** Told of each payload received over the message WebSocket. */
interface OnWSPayloadListener {
    fun onPayload(item: PayloadItem)
}

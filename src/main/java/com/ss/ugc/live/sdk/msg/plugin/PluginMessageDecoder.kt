package com.ss.ugc.live.sdk.msg.plugin

import X.MessageResponse
import app.model.MessageDecoderPlugin
import com.ss.ugc.live.sdk.msg.network.IMessageDecoder

/** Decodes with the config's decoder, then runs each plugin over the response. */
class PluginMessageDecoder(private val decoder: IMessageDecoder,
                           private val plugins: List<MessageDecoderPlugin>) : IMessageDecoder {
    override fun decode(data: ByteArray): MessageResponse =
            plugins.fold(decoder.decode(data)) { response, plugin -> plugin.onDecoded(response) }

    override fun reset() {
        decoder.reset()
    }
}

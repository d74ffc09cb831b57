package X

import com.bytedance.geckox.GeckoGlobalManager
import com.ss.android.ugc.aweme.init.runnable.BCMForestLoader

/** When the offline package of a BCM config's channel is updated, fetches the config again for its callback. */
class GeckoCallback(private val callback: StreamCallback, private val loader: BCMForestLoader) : GeckoGlobalManager.UpdateListener {
    override fun onUpdate(channel: String, version: Long) {
        if (channel != loader.channel) return
        ConfigManager.report("BcmConfig", false) { "receive update, channel: $channel, version: $version" }
        val response = loader.createOperation()?.execute()
        loader.contentLength = response?.LJIJJLI() ?: -1
        callback.onResult(response?.provideInputStream())
    }
}

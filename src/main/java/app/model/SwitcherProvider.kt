/*
 * Keeps, per network config, the HTTP and WebSocket URLs that the server told the client to switch
 * to; the switched URLs replace the config's defaults.
 */
package app.model

import com.ss.ugc.live.sdk.msg.config.NetworkConfig
import java.util.WeakHashMap

object SwitcherProvider {
    private val switchers = WeakHashMap<NetworkConfig, Switcher>()

    @JvmStatic
    @Synchronized
    fun switcherFor(config: NetworkConfig): Switcher? = switchers.getOrPut(config) { Switcher() }

    class Switcher {
        @Volatile private var httpUrl: String? = null
        @Volatile private var wsUrl: String? = null
        @Volatile private var privateProtocolWsUrl: String? = null

        fun canSwitch(): Boolean = true

        fun getSwitchHttpUrl(): String? = httpUrl

        fun getSwitchWSUrl(): String? = wsUrl

        fun getSwitchPrivateProtocolWSUrl(): String? = privateProtocolWsUrl

        fun processHttpSwitchUrl(url: String?) {
            if (!url.isNullOrEmpty()) httpUrl = url
        }

        fun processWSSwitchUrl(url: String?) {
            if (!url.isNullOrEmpty()) wsUrl = url
        }

        fun processPrivateProtocolWSSwitchUrl(url: String?) {
            if (!url.isNullOrEmpty()) privateProtocolWsUrl = url
        }
    }
}

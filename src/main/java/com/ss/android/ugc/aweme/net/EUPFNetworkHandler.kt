/*
 * Adds a relay_flag query parameter to outgoing requests, but only when the cold-boot switch is
 * on, a positive flag exists, and the request key matches a configured path.
 */
package com.ss.android.ugc.aweme.net

import shared.RelayFlags
import shared.RequestKeys
import com.bytedance.frameworks.baselib.netx.partner.NetworkChain
import com.bytedance.frameworks.baselib.netx.partner.NetworkPartner
import com.bytedance.frameworks.baselib.netx.partner.mutable.MutableRequest
import com.ss.android.ugc.playerkit.coldboot.Cbof
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.exp.model.StringList

/**
 * Sets the relay_flag query parameter on requests whose key is in the configured list.
 */
object EUPFNetworkHandler : NetworkPartner.RequestHandler {
    /**
     * Fetched once when the object initializes; a null or empty list turns the handler into a
     * no-op.
     */
    @JvmField
    val relayPaths: StringList? = PlayerSettingCenter.eupfSettings().relayPathList()

    override
    fun handleRequest(request: MutableRequest, chain: NetworkChain) {
        if (Cbof.eupfEnabled && relayPaths != null && !relayPaths.isEmpty()) {
            val value = RelayFlags.relayFlag()
            // A zero or negative flag leaves the request unchanged.
            if (value <= 0) return
            for (path in relayPaths) {
                // Duplicate matching paths just rewrite the same value.
                if (path == RequestKeys.key(request)) {
                    request.mutableUrl.query["relay_flag"] = value.toString()
                }
            }
        }
    }
}

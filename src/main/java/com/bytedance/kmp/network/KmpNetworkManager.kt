/*
 * Holds one process-wide KmpNetworkManagerImpl built over the registered IKmpNetworkService, where
 * !! throws if none is registered. It also holds a shared Json that tolerates unknown keys and
 * lenient input and leaves nulls out.
 */
package com.bytedance.kmp.network

import com.bytedance.kmp.network.requet.Request
import com.bytedance.kmp.network.response.Response
import com.bytedance.kmp.spi.KmpServiceManager

import kotlinx.serialization.json.Json

object KmpNetworkManager {
    val implementation = KmpNetworkManagerImpl(KmpServiceManager.get(IKmpNetworkService::class)!! as IKmpNetworkService)
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }
    suspend fun executeRequest(request: Request): Response {
        return implementation.execute(request)
    }
}

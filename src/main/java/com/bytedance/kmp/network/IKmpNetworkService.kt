package com.bytedance.kmp.network

import com.bytedance.kmp.network.requet.Request
import com.bytedance.kmp.network.response.Response
import com.bytedance.kmp.spi.IKmpService

/** The platform network service that sends a prepared request and answers with its response. */
interface IKmpNetworkService : IKmpService {
    suspend fun execute(request: Request): Response
}

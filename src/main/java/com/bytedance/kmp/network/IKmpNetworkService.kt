package com.bytedance.kmp.network

import com.bytedance.kmp.network.requet.Request
import com.bytedance.kmp.network.response.Response

/** The platform network service that sends a prepared request and answers with its response. */
interface IKmpNetworkService {
    suspend fun execute(request: Request): Response
}

package com.ss.android.ugc.aweme.teen.api

import com.bytedance.retrofit2.Retrofit

/** Makes the Retrofit clients of teen mode's requests, each against the host it is given. */
interface ITeenRetrofitFactoryService {
    fun createBuilder(baseUrl: String): Retrofit.Builder

    object TeenRetrofitFactory : ITeenRetrofitFactoryService {
        override fun createBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder(baseUrl)
    }
}

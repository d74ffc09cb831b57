package com.ss.android.ugc.aweme.teen.api

import com.bytedance.retrofit2.Retrofit
import com.ss.android.ugc.aweme.teen.host.service.net.interceptor.TeenCommonParameterInterceptor

/** Makes the Retrofit clients of teen mode's requests, each against the host it is given. */
interface ITeenRetrofitFactoryService {
    fun createBuilder(baseUrl: String): Retrofit.Builder

    /** Teen mode's clients carry teen mode's common parameters (TeenCommonParameterInterceptor). */
    object TeenRetrofitFactory : ITeenRetrofitFactoryService {
        override fun createBuilder(baseUrl: String): Retrofit.Builder =
            Retrofit.Builder(baseUrl).addInterceptor(TeenCommonParameterInterceptor())
    }
}

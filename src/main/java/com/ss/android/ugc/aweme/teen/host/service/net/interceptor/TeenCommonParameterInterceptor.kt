/*
 * Retrofit interceptor that appends randomized ua and ug query parameters to requests the filter
 * helper accepts. In terminal teen mode it also adds an age range derived from the account's age
 * bucket. It rebuilds the URL through OkHttp's HttpUrl and swaps it into a copy of the request
 * before proceeding. Any other request, or one whose URL fails to parse, passes through unchanged.
 */
package com.ss.android.ugc.aweme.teen.host.service.net.interceptor

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import com.ss.android.ugc.aweme.compliance.api.services.teenmode.TeenModeServiceProxy
import com.ss.android.ugc.aweme.teen.profile.api.ITeenAccountService
import kotlin.random.Random
import okhttp3.HttpUrl

class TeenCommonParameterInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        var request = chain.request()!!

        request =
            if (TeenApiFilterHelper.shouldAppendParams(request)){
                val urlString = if (TeenModeServiceProxy.isTerminalTeen()){
                    val teenAccountService = ServiceManagerExt.getOrDowngrade(ITeenAccountService::class)
                    // Buckets 1 to 5 map to fixed ranges, for example 3 gives begin 8 and end 12;
                    // any other value gives 18 to 100.
                    val (beginAge,endAge)= when(teenAccountService.getAge()){
                        1 -> 0 to 3
                        2 -> 3 to 8
                        3 -> 8 to 12
                        4 -> 12 to 16
                        5 -> 16 to 18
                        else -> 18 to 100
                    }
                    HttpUrl.parse(request.url)?.newBuilder()?.let {
                        // Random.nextInt(10) yields 0 to 9, so ua is uaBase plus one of 0, 1000 up
                        // to 9000. The ug value below is ugBase plus a multiple of 10 up to 90.
                        it.addQueryParameter(
                            "ua",
                            (TeenCommonParameterHelper.uaBase + Random.nextInt(10) * 1000).toString()
                        )
                        it.addQueryParameter(
                            "ug",
                            (TeenCommonParameterHelper.ugBase + Random.nextInt(10) * 10).toString()
                        )
                        it.addQueryParameter(
                            "terminal_begin_age",
                            beginAge.toString()
                        )
                        it.addQueryParameter(
                            "terminal_end_age",
                            endAge.toString()
                        )
                        it.build()?.url()?.toString()
                    }
                }
                else {
                    // Same ua and ug values as above, without the age range parameters.
                    HttpUrl.parse(request.url)?.newBuilder()?.let {
                        it.addQueryParameter(
                            "ua",
                            (TeenCommonParameterHelper.uaBase + Random.nextInt(10) * 1000).toString()
                        )
                        it.addQueryParameter(
                            "ug",
                            (TeenCommonParameterHelper.ugBase + Random.nextInt(10) * 10).toString()
                        )
                        it.build()?.url()?.toString()
                    }
                }
                // A null from parsing or building keeps the original request, so a malformed URL
                // still proceeds.
                if (urlString == null) {
                    request
                } else {
                    request.newBuilder().run{
                        this.url(urlString)
                        this.build()
                    }
                }
            }
            else{
                request
            }
        return chain.proceed(request)
    }
}

/*
 * Builds the Retrofit client that the bridge runtime uses for host networking. A builder is set up
 * with the endpoint, Gson conversion, SsHttpExecutor, SsInterceptor and either a custom or default
 * HTTP client, then built and wrapped in RetrofitWrapper as an XIRetrofit. The build runs through
 * two HeliosOptimize skip checks and, unless either skips, HeliosApiHook.preInvoke. No extra API
 * parameters are supplied.
 */
package com.bytedance.sdk.xbridge.cn.runtime.utils

import X.CustomHttpClient
import X.DefaultHttpClient
import X.RetrofitWrapper

import com.bytedance.frameworks.baselib.network.http.retrofit.SsHttpExecutor
import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.retrofit2.Retrofit
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostNetworkDepend
import com.bytedance.sdk.xbridge.cn.runtime.depend.XIRetrofit
import com.bytedance.ttnet.retrofit.SsInterceptor

class XDefaultHostNetworkDependImpl : IHostNetworkDepend {

    override fun createRetrofit(endpoint: String, isCustomClient: Boolean): XIRetrofit {
        val builder = Retrofit.Builder()
        builder.setEndpoint(endpoint)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.httpExecutor(SsHttpExecutor())
        builder.addInterceptor(SsInterceptor())
        // A true isCustomClient selects CustomHttpClient; false selects DefaultHttpClient.
        builder.client(if (isCustomClient) CustomHttpClient() else DefaultHttpClient())
        // Builder.build() goes through the Helios API hook, which may intercept and supply the result
        val retrofit: Retrofit
        // If either skip check returns true, builder.build() is called directly, so the hook runs
        // only when both checks pass.
        if (!HeliosOptimize.shouldSkip(8400100, builder)) {
            val args = arrayOfNulls<Any>(0)
            if (!HeliosOptimize.shouldSkip(8400100, builder, args)) {
                val hook = HeliosApiHook()
                val extraInfo = ExtraInfo(false, "()Lcom/bytedance/retrofit2/Retrofit;")
                extraInfo.setHashTokenValue(628388038)
                extraInfo.psm = 0
                val result = hook.preInvoke(
                    8400100, "com/bytedance/retrofit2/Retrofit\$Builder", "build", builder,
                    args, "com.bytedance.retrofit2.Retrofit", extraInfo
                )
                retrofit = if (result.isIntercept) {
                    // On interception the hook's return value is used as the Retrofit instance and
                    // builder.build() is not called.
                    result.returnValue as Retrofit
                } else {
                    builder.build()
                }
            } else {
                retrofit = builder.build()
            }
        } else {
            retrofit = builder.build()
        }
        return RetrofitWrapper(retrofit)
    }

    override fun getAPIParams(): Map<String, Any>? {
        // This default implementation adds no API parameters to requests.
        return null
    }
}

/*
 * Builds a Retrofit instance that sends requests through SsHttpExecutor and SsInterceptor on a
 * DefaultHttpClient and converts bodies with Gson. It also declares a POST API for that instance.
 * A caller creates the service from createRetrofit(), then passes a target URL and a JSON object
 * to postJsonObject and gets back a Call whose body is a String.
 */
package com.bytedance.ies.argus.util

import X.DefaultHttpClient

import com.bytedance.frameworks.baselib.network.http.retrofit.SsHttpExecutor
import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Retrofit
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Headers
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Url
import com.bytedance.ttnet.retrofit.SsInterceptor
import com.google.gson.JsonObject

object ArgusNetworkUtil {

    fun createRetrofit(): Retrofit {
        val builder: Retrofit.Builder = Retrofit.Builder()
        builder.setEndpoint("https://placeholder.com/")
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.httpExecutor(SsHttpExecutor())
        builder.addInterceptor(SsInterceptor())
        builder.client(DefaultHttpClient())
        return builder.build()
    }

    interface IArgusTTNetApi {
        @Headers("Content-Type: application/json")
        @POST
        fun postJsonObject(@Url url: String?, @Body body: JsonObject?): Call<String?>?
    }
}

/*
 * Gives the PlatformDepend hooks network requests, a connectivity check and event logging. GET and
 * form-encoded POST requests go through a Retrofit service built on the API_URL_PREFIX_SI base,
 * and each call waits on the returned future until the response body arrives as a string. The
 * start, stop and release hooks do nothing.
 */
package com.ss.android.ugc.aweme.miniapp_impl.openPlatform

import X.PlatformDepend

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Url
import com.google.common.util.concurrent.ListenableFuture
import com.ss.android.common.util.NetworkUtils
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper

import java.util.concurrent.ExecutorService

import org.json.JSONObject

class MiniAppAuthorizePlatformDepend: PlatformDepend {

    val authorizeApi = RetrofitFactory
        .getInstance(false)
        .createBuilder(CommonConstants.API_URL_PREFIX_SI)
        .build()
        .create(AuthorizeApi::class.java)

    val ioExecutor: ExecutorService = ThreadPoolHelper.getIOExecutor()

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onRelease() {
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable(AppContextManager.INSTANCE.applicationContext)
    }

    override fun executeGet(url: String): String {
        // get() blocks the calling thread until the request finishes; a failed request comes back
        // from get() as an ExecutionException.
        return authorizeApi.doGet(url).get()
    }

    override fun executePost(url: String, params: MutableMap<String, String>): String {
        // params are sent form-encoded as the request body, and the call waits for the result in
        // the same way as executeGet.
        return authorizeApi.doPost(url, params).get()
    }

    override fun onLogEvent(eventName: String, json: JSONObject) {
        MobClickHelper.onEventV3(eventName, json)
    }

    /**
     * Both methods return futures, so the caller decides when to wait for the response.
     */
    interface AuthorizeApi {
        @GET
        fun doGet(@Url url: String): ListenableFuture<String>

        @POST
        @FormUrlEncoded
        fun doPost(@Url url: String, @FieldMap params: MutableMap<String, String>): ListenableFuture<String>
    }
}

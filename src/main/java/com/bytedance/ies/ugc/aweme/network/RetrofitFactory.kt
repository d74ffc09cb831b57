package com.bytedance.ies.ugc.aweme.network

import android.content.Context
import android.net.Uri
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.retrofit2.Retrofit
import com.bytedance.retrofit2.intercept.Interceptor
import com.ss.android.common.applog.AppLog

/**
 * Makes the retrofits (the maker's fork, on OkHttp) that the app's API interfaces are created
 * from. A retrofit talks to the base URL it is asked for, unless the network setting `base_url`
 * (SharedPreferences "network_settings") names another server: then the scheme, host and port of
 * that setting take the place of the asked ones, and the path stays. With no server to answer, a
 * call fails as it does offline.
 */
object RetrofitFactory {

    const val SETTINGS = "network_settings"
    const val KEY_BASE_URL = "base_url"

    private val factory = Factory()

    @JvmStatic fun getFactory(fromPlugin: Boolean): Factory = factory

    @JvmStatic fun getInstance(fromPlugin: Boolean): Factory = factory

    @JvmStatic fun get(fromPlugin: Boolean): Factory = factory

    @JvmStatic fun obtain(fromPlugin: Boolean): Factory = factory

    @JvmStatic fun create(fromPlugin: Boolean): Factory = factory

    @JvmStatic fun createFactory(fromPlugin: Boolean): Factory = factory

    @JvmStatic fun factoryFor(fromPlugin: Boolean): Factory = factory

    /** The server that the setting names in place of the asked ones, or null. */
    @JvmStatic fun baseUrlSetting(): String? = runCatching {
        AppContextManager.getApplicationContext()
            .getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
            .getString(KEY_BASE_URL, null)
    }.getOrNull()?.takeIf { it.isNotBlank() }

    /** The asked base URL, moved to the server of the setting when there is one. */
    @JvmStatic fun resolveBaseUrl(baseUrl: String): String {
        val setting = baseUrlSetting() ?: return baseUrl
        val server = Uri.parse(setting)
        val asked = Uri.parse(baseUrl)
        return asked.buildUpon().scheme(server.scheme).encodedAuthority(server.encodedAuthority).build().toString()
    }

    class Factory internal constructor() {
        fun create(baseUrl: String): Retrofit = createBuilder(baseUrl).build()

        fun createBuilder(baseUrl: String): Builder = Builder(baseUrl)
    }

    class Builder internal constructor(private val baseUrl: String) {
        private val interceptors = ArrayList<Interceptor>()
        private var commonParams = false

        fun addInterceptors(list: List<Interceptor>?): Builder {
            if (list != null) interceptors.addAll(list)
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        /** Whether each call carries the app's common query params (platform, device id). */
        fun needCommonParams(need: Boolean): Builder {
            commonParams = need
            return this
        }

        fun build(): Retrofit {
            val builder = Retrofit.Builder(resolveBaseUrl(baseUrl))
            if (commonParams) builder.addInterceptor(CommonParamsInterceptor)
            return builder.addInterceptors(interceptors).build()
        }
    }

    /** Adds device_platform and, once the device is registered, device_id to each call's URL. */
    private object CommonParamsInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): com.bytedance.retrofit2.SsResponse<*> {
            val request = chain.request()
            val uri = Uri.parse(request.url).buildUpon().appendQueryParameter("device_platform", "android")
            val deviceId = AppLog.getServerDeviceId()
            if (deviceId.isNotEmpty()) uri.appendQueryParameter("device_id", deviceId)
            return chain.proceed(request.newBuilder().url(uri.build().toString()).build())
        }
    }
}

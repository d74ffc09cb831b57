/*
 * Stand-in for the maker's network library's Kotlin helpers: a retrofit (com.bytedance.retrofit2,
 * on OkHttp), or its builder, for a base URL; like RetrofitFactory's, it talks to the server that
 * the `base_url` network setting names where one is set.
 */
package com.bytedance.ies.ugc.aweme.network.ext

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.Retrofit

fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder(RetrofitFactory.resolveBaseUrl(baseUrl))

fun createRetrofit(baseUrl: String): Retrofit = createRetrofitBuilder(baseUrl).build()

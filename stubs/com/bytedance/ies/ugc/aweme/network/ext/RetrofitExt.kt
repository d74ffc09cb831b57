/*
 * Stand-in for the maker's network library's Kotlin helpers: a builder of the retrofit fork
 * (com.bytedance.retrofit2, on OkHttp) for a base URL.
 */
package com.bytedance.ies.ugc.aweme.network.ext

import com.bytedance.retrofit2.Retrofit

fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder(baseUrl)

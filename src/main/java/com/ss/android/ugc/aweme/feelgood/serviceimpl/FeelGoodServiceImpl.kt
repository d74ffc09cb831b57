/*
 * Gives the manager in FeelGoodManagerHolder an OkHttp client with a 15-second call timeout,
 * through the one shared instance that getInstance returns.
 */
package com.ss.android.ugc.aweme.feelgood.serviceimpl

import X.FeelGoodManagerHolder
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Sets up the FeelGood survey manager once; later calls find it ready. */
class FeelGoodServiceImpl private constructor() {
    @Synchronized
    fun init() {
        val manager = FeelGoodManagerHolder.manager
        // A client already set is kept, and @Synchronized stops two concurrent calls from each
        // building one.
        if (manager.client == null) {
            manager.client = OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build()
        }
    }

    companion object {
        private val instance = FeelGoodServiceImpl()

        @JvmStatic
        fun getInstance(): FeelGoodServiceImpl = instance
    }
}

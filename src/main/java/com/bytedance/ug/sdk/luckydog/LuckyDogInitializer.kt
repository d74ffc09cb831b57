/*
 * Initializes the service returned by LuckyDogServiceProviderImpl.provider() with the application
 * context and logs the elapsed milliseconds. Any Exception is caught and logged as an error, so
 * startup continues.
 */
package com.bytedance.ug.sdk.luckydog

import android.app.Application
import app.model.SdkInitializer
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.aweme_luckydog_impl.LuckyDogServiceProviderImpl

class LuckyDogInitializer : SdkInitializer {
    val TAG: String = "LuckyDogInitializer";
    /**
     * 初始化接口
     */
    override fun initSDK() {
        try {
            val startTimestamp = System.currentTimeMillis()
            // If provider() returns null, the safe call skips initialization but the cost line is
            // still logged. If the context is not an Application, the cast throws and the catch
            // below handles it.
            LuckyDogServiceProviderImpl.provider()?.initialize(AppContextManager.getApplicationContext() as Application, null, "LuckyDogInitializer")
            ALog.i(TAG, StringBuilderCache.release(StringBuilderCache.get().append("total cost time ").append(System.currentTimeMillis() - startTimestamp)))
        } catch (e: Exception) {
            ALog.e(TAG, StringBuilderCache.release(StringBuilderCache.get().append("Exception when init sdk ").append(e)))
        }
    }
}

/*
 * Fetches the remote config file on a one-thread coroutine scope and copies it into the lazily
 * built config object. Unless RemoteConfigFlags.flag is set, it also posts a message that, one
 * minute later, can start a non-forced re-sync through InternalHandler. refreshRemoteConfig is the
 * entry point, and refreshConfigTask does the fetch and the write.
 */
package com.bytedance.android.accessibilityLib_Core.processor

import X.ConfigLazyFactory
import X.ConfigProviderHolder
import X.ExceptionHandlerWrapper
import X.HandlerLazyFactory
import X.RemoteConfigFlags

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.bytedance.android.accessibilityLib_Core.config.remote.repo.HttpConfigFileProvider
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import kotlin.Lazy

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext

object RemoteConfigProcessor {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(newFixedThreadPoolContext(1, "RemoteConfigProcessor") + SupervisorJob() + ExceptionHandlerWrapper(CoroutineExceptionHandler.Key))

    @JvmField
    val provider = ConfigProviderHolder(HttpConfigFileProvider())

    @JvmField
    val configLazy = lazy(ConfigLazyFactory())

    @JvmField
    val handlerLazy: Lazy<Handler> = lazy(HandlerLazyFactory())

    @JvmField
    var started = false

    class InternalHandler(looper: Looper) : TransmitHandler(looper) {

        override fun handleMessage(message: Message) {

            try {
                StackCarrier.replay(message)
                super.handleMessage(message)
                // launch returns at once, so the sync runs later on the scope's thread, after
                // restore has run in finally.
                scope.launch {
                    syncConfigTask()
                }
            }
            finally {
                StackCarrier.restore()
            }
        }

    }

    /**
     * Takes the provider's config file into [configLazy]: a forced refresh always takes it, otherwise
     * only a file that changed with its fetch.
     */
    suspend fun refreshConfigTask(isForce: Boolean) {
        started = true
        // A null file leaves the config untouched, but started is already true.
        val file = provider.provider.getConfigFile(isForce) ?: return
        if (isForce || file.updated) {
            configLazy.value.content = file.content
            // This code sets updated to true and never clears it.
            configLazy.value.updated = true
        }
    }

    /** The delayed re-sync: a refresh that is not forced. */
    suspend fun syncConfigTask() {
        refreshConfigTask(false)
    }

    /**
     * @param isForce 是否强制刷新一次配置内容
     */
    @JvmStatic
    fun refreshRemoteConfig(
        isForce: Boolean
    ) {
        scope.launch {
            refreshConfigTask(isForce)
        }
        //禁止Handler请求配置
        if (!RemoteConfigFlags.flag) {
            // Each call queues its own delayed message with what 1, and earlier pending ones are
            // not removed, so two calls within a minute leave two messages queued.
            handlerLazy.value.sendEmptyMessageDelayed(1, 60 * 1000L)
        }
    }
}

/*
 * Registers a Retrofit call for preloading. It finds the underlying SsHttpCall, either the call
 * itself or a field read by reflection from one wrapper class, and returns the call unchanged if
 * none is found. If an active task with the same key is in state 1, that task is removed and the
 * call is cancelled. Otherwise the task and its request path are recorded.
 */
package com.ss.android.ugc.core.fastloader

import X.PreloadConfigBuilder
import X.PreloadRegistry
import X.PreloadTask
import X.ReflectionCache

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.SsHttpCall
import com.ss.android.ugc.core.fastloader.preload.PreloadConfig

public fun <T> preload(call: Call<T>, config: PreloadConfig? = null): Call<T> {
    val tasks = PreloadRegistry.tasks
    val preloadConfig = config ?: PreloadConfig(PreloadConfigBuilder())

    // Unwrap the SsHttpCall held by a wrapping call
    val sslCall: SsHttpCall<*> = if (call is SsHttpCall<*>) {
        call
    } else {
        try {
            // Only the exact cached wrapper class is unwrapped. Other classes are returned
            // untouched.
            if (call.javaClass != ReflectionCache.callClass.value) {
                return call
            }

            val field = ReflectionCache.callField.value
            field.isAccessible = true
            val callField = field.get(call)

            if (callField !is SsHttpCall<*>) {
                return call
            }
            callField
        } catch (e: Exception) {
            return call
        }
    }

    val preloadTask = PreloadTask(sslCall, preloadConfig)
    for (task: PreloadTask in PreloadRegistry.activeTasks) {//检查是否有重复的
        if (task.key() == preloadTask.key() && task.state == 1) {
            PreloadRegistry.activeTasks.remove(task)
            call.cancel()
            return call
        }
    }
    tasks.add(preloadTask)
    // A missing request path is recorded as an empty string.
    PreloadRegistry.paths.add(preloadTask.call.request()?.path ?: "")
    return call
}

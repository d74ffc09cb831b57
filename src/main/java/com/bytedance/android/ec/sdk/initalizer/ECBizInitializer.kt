/*
 * A suspendable business initializer whose run() calls init() only when enable() returns true;
 * toInitRunnable wraps an array of initializers and an optional coroutine context into a Runnable.
 */
package com.bytedance.android.ec.sdk.initalizer

import X.InitializerRunnable
import kotlin.coroutines.CoroutineContext

abstract class ECBizInitializer {

    // 返回当前业务初始化器是否开启, 不开启则不走初始化逻辑
    abstract suspend fun enable(): Boolean

    // 初始化
    abstract suspend fun init()

    suspend fun run() {
        // Any exception thrown by enable() counts as disabled, so init() is skipped.
        val status = try {
            enable()
        } catch(e: Throwable){
            false
        }
        if (!status) {
            return
        }
        init()
    }

    // 转换成Runnable
    companion object {
        fun toInitRunnable(initializers: Array<ECBizInitializer>, context: CoroutineContext? = null): Runnable {
            return InitializerRunnable(initializers, context)
        }
    }
}

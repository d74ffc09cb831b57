package com.bytedance.sdk.xbridge.cn.protocol

/**
 * Takes the answer of one bridge call back to the page.
 */
fun interface BridgeResultCallback<T> {
    fun invoke(result: T)
}

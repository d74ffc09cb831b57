package com.bytedance.sdk.xbridge.cn.protocol

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

/**
 * Finds a bridge method by the name a page calls. A page's BDXBridge asks its finders in turn;
 * a finder that has no method of that name answers null.
 */
abstract class MethodFinder {
    open val prefix: String
        get() = ""

    abstract fun loadMethod(methodName: String): IDLXBridgeMethod?

    open fun findMethod(prefix: String, methodName: String): IDLXBridgeMethod? = loadMethod(methodName)

    open fun release() {
    }
}

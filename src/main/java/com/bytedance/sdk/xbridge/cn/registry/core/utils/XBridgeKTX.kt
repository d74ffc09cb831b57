@file:JvmName("XBridgeKTXKt")

package com.bytedance.sdk.xbridge.cn.registry.core.utils

import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel

/**
 * An empty model of the given interface, filled through its setters before it is handed back.
 */
fun <T : XBaseModel> createXModel(modelClass: Class<T>): T =
    XCoreIDLBridgeMethod.createModel(modelClass, LinkedHashMap())

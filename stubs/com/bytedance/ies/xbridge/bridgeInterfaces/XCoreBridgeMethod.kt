/*
 * Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): the base of a
 * bridge method, which answers its callback with code 1 on success or the given failure code, a message and data.
 */
package com.bytedance.ies.xbridge.bridgeInterfaces

import com.bytedance.ies.xbridge.XBridgeMethod

abstract class XCoreBridgeMethod : XBridgeMethod {
    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PUBLIC

    override fun release() {
    }

    fun onSuccess(callback: XBridgeMethod.Callback, data: Map<String, Any?>, msg: String = "") {
        callback.invoke(answer(1, msg, data))
    }

    fun onFailure(callback: XBridgeMethod.Callback, code: Int, msg: String = "", data: Map<String, Any?> = LinkedHashMap()) {
        callback.invoke(answer(code, msg, data))
    }

    private fun answer(code: Int, msg: String, data: Map<String, Any?>): MutableMap<String, Any?> =
        linkedMapOf("code" to code, "msg" to msg, "data" to data)
}

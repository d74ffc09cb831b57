package common

import X.JsbHandleCallback

import com.bytedance.sdk.xbridge.cn.protocol.MethodFinder
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.utils.ConvertUtils

import org.json.JSONObject

/**
 * Takes a payment bridge method's answer back to the page through the XBridge call's callback: a
 * result as "code", "msg" and "data", or a raw JSON object as it is.
 */
class CJBridgeCallback(
    val bridgeContext: IBDXBridgeContext,
    val finder: MethodFinder,
    private val callback: IDLXBridgeMethod.Callback
) : JsbHandleCallback {
    override fun onResult(code: Int, msg: String?, data: Any?) {
        callback.invoke(mapOf("code" to code, "msg" to (msg ?: ""), "data" to if (data is JSONObject) ConvertUtils.toMap(data) else data))
    }

    override fun onRawSuccess(data: JSONObject?) {
        callback.invoke(if (data == null) emptyMap() else ConvertUtils.toMap(data))
    }
}

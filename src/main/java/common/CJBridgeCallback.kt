package common

import X.JsbHandleCallback
import com.bytedance.sdk.xbridge.cn.protocol.MethodFinder
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.utils.ConvertUtils
import org.json.JSONObject

/**
 * Hands a payment JS bridge method's answer to the XBridge call that a CJMethodFinder resolved:
 * code, msg and the data as a map.
 */
class CJBridgeCallback(
    private val bridgeContext: IBDXBridgeContext,
    private val finder: MethodFinder,
    private val callback: IDLXBridgeMethod.Callback
) : JsbHandleCallback {

    override fun onResult(code: Int, msg: String?, data: Any?) {
        callback.invoke(mapOf("code" to code, "msg" to (msg ?: ""), "data" to plain(data)))
    }

    override fun onRawSuccess(data: JSONObject?) {
        onResult(1, "", data)
    }

    private fun plain(data: Any?): Any? = if (data is JSONObject) ConvertUtils.toMap(data) else data
}

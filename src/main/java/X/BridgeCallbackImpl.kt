package X

import com.bytedance.sdk.xbridge.cn.protocol.BaseBridgeHandler
import com.bytedance.sdk.xbridge.cn.protocol.BridgeResultCallback
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

/**
 * Takes an XBridge method's answer ("code", "msg", data) back to the page: the call records the
 * code and message (success is code 1), and the handler's converter makes the page's output. An
 * answer that cannot be converted answers a data error (-10) instead.
 */
open class BridgeCallbackImpl<INPUT : Any, OUTPUT : Any>(
    private val call: BaseBridgeCall<INPUT>,
    private val callback: BridgeResultCallback<OUTPUT>,
    private val handler: BaseBridgeHandler<INPUT, OUTPUT>,
    val method: IDLXBridgeMethod,
) : IDLXBridgeMethod.Callback {
    override fun invoke(data: Map<String, Any?>) {
        call.code = (data["code"] as? Number)?.toInt() ?: 0
        call.message = data["msg"] as? String ?: ""
        call.isSuccess = call.code == 1
        val output = try {
            handler.getConverter().convertOutput(call, data)
        } catch (e: BridgeDataException) {
            handler.createErrorResult(call, -10, e.toString())
        }
        callback.invoke(output)
    }
}

/** The same, for the calls of the "webcast" namespace, whose answers keep the bridge context. */
class ContextBridgeCallback<INPUT : Any, OUTPUT : Any>(
    val context: IBDXBridgeContext,
    call: BaseBridgeCall<INPUT>,
    callback: BridgeResultCallback<OUTPUT>,
    handler: BaseBridgeHandler<INPUT, OUTPUT>,
    method: IDLXBridgeMethod,
) : BridgeCallbackImpl<INPUT, OUTPUT>(call, callback, handler, method)

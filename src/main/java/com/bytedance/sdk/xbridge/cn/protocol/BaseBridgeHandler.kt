/*
 * Dispatches one bridge call to an IDL method by turning the raw input into a parameter map with
 * the subclass's converter, choosing a callback wrapper by namespace, and passing both to the
 * method's realHandle. The converter call depends on the method: compatible methods use
 * convertCompat, the "webcast" namespace uses convertWithNamespace, and all others use convert. A
 * null conversion result or a map whose registerKey entry equals 1 ends the call with an error
 * output. Every error path goes through createErrorResult, and subclasses supply only the
 * converter and the shape of the error output.
 */
package com.bytedance.sdk.xbridge.cn.protocol

import X.BridgeDataException
import X.BridgeParamException
import X.BridgePermissionException
import X.ContextBridgeCallback
import X.BridgeCallbackImpl
import X.IdlConverter

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

abstract class BaseBridgeHandler<INPUT : Any, OUTPUT : Any> {

    /**
     * Stores the code and message on the call and clears isSuccess, so the call object and the
     * returned OUTPUT carry the same error; for example, a parameter exception puts code -3 on
     * both.
     */
    fun createErrorResult(
        call: BaseBridgeCall<INPUT>,
        code: Int,
        message: String
    ): OUTPUT {
        call.code = code
        call.message = message
        call.isSuccess = false
        return createErrorOutput(code, message)
    }

    abstract fun getConverter(): IdlConverter<INPUT, OUTPUT>
    abstract fun createErrorOutput(code: Int, message: String): OUTPUT

    /**
     * Key checked in every converted map; an entry equal to 1 stops dispatch and answers with code
     * 0 and a registration message, so realHandle is not reached.
     */
    @JvmField
    val registerKey = "__test_register"

    fun handle(
        call: BaseBridgeCall<INPUT>,
        input: INPUT,
        method: IDLXBridgeMethod,
        context: IBDXBridgeContext,
        callback: BridgeResultCallback<OUTPUT>
    ) {
        @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
        try {
            // Both wrappers are built before branching; the context-aware one goes to "webcast"
            // calls and the plain one to every other namespace.
            val bridgeCallback = BridgeCallbackImpl(call, callback, this, method)
            val contextCallback = ContextBridgeCallback(context, call, callback, this, method)
            if (method.compatibility.isCompatible()) {
                // Unlike the other two branches, this result is used without a null check.
                val data = getConverter().convertCompat(input)
                if (data[registerKey] == 1) {
                    callback.invoke(
                        createErrorResult(
                            call,
                            0,
                            "bridge已注册"
                        )
                    )
                    return
                }
                if (call.namespace == "webcast") {
                    method.realHandle(context, data, contextCallback)
                } else {
                    method.realHandle(context, data, bridgeCallback)
                }
            } else if (call.namespace == "webcast") {
                // A null from the converter means the input could not be mapped for this method's
                // class, so the call is answered with -10 and returns without dispatching.
                val data = getConverter().convertWithNamespace(method.javaClass, call.namespace, input)
                    ?: return callback.invoke(
                        createErrorResult(
                            call,
                            -10,
                            "XBridge IDL 数据转换失败"
                        )
                    )
                if (data[registerKey] == 1) {
                    callback.invoke(
                        createErrorResult(
                            call,
                            0,
                            "bridge已注册"
                        )
                    )
                    return
                }
                method.realHandle(context, data, contextCallback)
            } else {
                val data = getConverter().convert(method.javaClass, input)
                    ?: return callback.invoke(
                        createErrorResult(
                            call,
                            -10,
                            "XBridge IDL 数据转换失败"
                        )
                    )
                if (data[registerKey] == 1) {
                    callback.invoke(
                        createErrorResult(
                            call,
                            0,
                            "bridge已注册"
                        )
                    )
                    return
                }
                method.realHandle(context, data, bridgeCallback)
            }
        } catch (e: BridgeParamException) {
            callback.invoke(
                createErrorResult(
                    call,
                    -3,
                    e.toString()
                )!!
            )
        } catch (e: BridgePermissionException) {
            callback.invoke(
                createErrorResult(
                    call,
                    -5,
                    e.toString()
                )!!
            )
        } catch (e: BridgeDataException) {
            callback.invoke(
                createErrorResult(
                    call,
                    -10,
                    e.toString()
                )!!
            )
        } catch (e: Throwable) {
            callback.invoke(
                createErrorResult(
                    call,
                    -11,
                    e.toString()
                )!!
            )
        }
    }
}

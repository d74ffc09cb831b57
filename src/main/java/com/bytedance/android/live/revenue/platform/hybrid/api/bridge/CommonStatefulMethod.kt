/*
 * Base classes for JS bridge stateful methods that turn the incoming parameters into a typed
 * SerializableObject before calling the subclass's invokeActual. The main class accepts either a
 * Gson JsonObject, decoded with the Type from getInputType, or an already built
 * SerializableObject. The nested Legacy class accepts only an org.json JSONObject, which it first
 * converts to Gson form. The finishWith helpers act on the method passed to them and forward to
 * BaseStatefulMethod's success and failure calls.
 */
package com.bytedance.android.live.revenue.platform.hybrid.api.bridge

import com.bytedance.ies.web.jsbridge2.CallContext
import com.bytedance.tools.kcp.modelx.runtime.SerializableObject
import com.google.gson.JsonObject

import java.lang.reflect.Type

import org.json.JSONObject

abstract class CommonStatefulMethod<P : SerializableObject<P>, R : Any?> : BaseStatefulMethod<Any, R>() {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any, context: CallContext) {
        // Erasure means the cast to P is not checked at runtime, so getInputType must name P's
        // concrete type. Any other parameter type is rejected with IllegalArgumentException.
        when (params) {
            is JsonObject -> invokeActual(
                params.toSerializable(getInputType()) as P,
                context
            )

            is SerializableObject<*> -> invokeActual(
                params as P,
                context
            )

            else -> throw IllegalArgumentException(
                "jsb input params is not a valid type, blame jdoe for more help"
            )
        }
    }

    override fun onTerminate() {

    }

    fun finishWithSuccess(method: CommonStatefulMethod<P, R>) {
        method.finishWithSuccessKt()
    }

    /**
     * Reports failure with a null error; the two-argument overload passes a cause instead.
     */
    fun finishWithFailure(method: CommonStatefulMethod<P, R>) {
        method.finishWithFailureKt(null)
    }

    fun finishWithResult(method: CommonStatefulMethod<P, R>, result: R) {
        method.finishWithSuccessKt(result)
    }

    fun finishWithFailure(method: CommonStatefulMethod<P, R>, error: Throwable?) {
        method.finishWithFailureKt(error)
    }

    abstract fun invokeActual(input: P, context: CallContext)

    abstract fun getInputType(): Type

    abstract class Legacy<P : SerializableObject<P>, R : Any?> : BaseStatefulMethod<Any, R>() {

        @Suppress("UNCHECKED_CAST")
        override fun invoke(params: Any, context: CallContext) {
            // Any parameter that is not a JSONObject fails this cast with ClassCastException.
            val input =
                params as JSONObject
            invokeActual(
                input.toJsonObject().toSerializable(getInputType()) as P,
                context
            )
        }

        abstract fun invokeActual(input: P, context: CallContext)

        abstract fun getInputType(): Type
    }
}

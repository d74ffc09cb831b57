package com.bytedance.sdk.xbridge.cn.protocol

import android.app.Activity

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.utils.ConvertUtils

import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * The XBridge of one page. A page's call names a method and passes its params; the bridge finds
 * the method through the finders the page's container added (addCustomMethodFinder), then among
 * the XBridge methods registered with the app, runs it and hands its answer ("code", "msg",
 * "data") to the page's callback. A name that no method has answers code -2.
 *
 * The registered methods are the IDLXBridgeMethod implementations listed in
 * META-INF/services/com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod, each under its
 * own name; every call gets a fresh instance.
 */
open class BDXBridge(private val ownerActivity: Activity?) {
    private val finders = CopyOnWriteArrayList<MethodFinder>()

    fun addCustomMethodFinder(finder: MethodFinder) {
        finders.add(finder)
    }

    fun findMethod(methodName: String): IDLXBridgeMethod? {
        for (finder in finders) {
            finder.findMethod(finder.prefix, methodName)?.let { return it }
        }
        return RegisteredMethods.loadMethod(methodName)
    }

    fun realHandleCall(call: BaseBridgeCall<Map<String, Any?>>, callback: BridgeResultCallback<Map<String, Any?>>) {
        val method = findMethod(call.methodName)
            ?: return callback.invoke(error(call, CODE_NOT_FOUND, "method not found: " + call.methodName))
        val context = object : IBDXBridgeContext {
            override fun getBridgeCall(): BaseBridgeCall<*> = call

            override fun getOwnerActivity(): Activity? = this@BDXBridge.ownerActivity
        }
        try {
            method.realHandle(context, call.params ?: emptyMap()) { answer ->
                call.code = (answer["code"] as? Number)?.toInt() ?: 0
                call.message = answer["msg"] as? String ?: ""
                call.isSuccess = call.code == 1
                callback.invoke(answer)
            }
        } catch (e: Throwable) {
            callback.invoke(error(call, CODE_EXCEPTION, e.message ?: "Exception thrown in method handle"))
        }
    }

    /** A page's call: the method by its name with the page's JSON params, the answer as JSON. */
    fun call(methodName: String, params: JSONObject, callback: BridgeResultCallback<JSONObject>) {
        realHandleCall(BaseBridgeCall(methodName, NAMESPACE, ConvertUtils.toMap(params))) {
            callback.invoke(ConvertUtils.toJsonObject(0, it))
        }
    }

    fun release() {
        finders.forEach { it.release() }
        finders.clear()
    }

    private fun error(call: BaseBridgeCall<*>, code: Int, message: String): Map<String, Any?> {
        call.code = code
        call.message = message
        call.isSuccess = false
        return mapOf("code" to code, "msg" to message)
    }

    /** The XBridge methods registered with the app, by name. */
    object RegisteredMethods : MethodFinder() {
        private val types: Map<String, Class<out IDLXBridgeMethod>> by lazy {
            ServiceLoader.load(IDLXBridgeMethod::class.java, IDLXBridgeMethod::class.java.classLoader)
                .associate { it.name to it.javaClass }
        }

        val names: Set<String>
            get() = types.keys

        override fun loadMethod(methodName: String): IDLXBridgeMethod? =
            types[methodName]?.getDeclaredConstructor()?.newInstance()
    }

    companion object {
        const val NAMESPACE = "host"
        const val CODE_NOT_FOUND = -2
        const val CODE_EXCEPTION = -999
    }
}

/*
 * Gives the certification bridge methods a shared shape: public access, a result model with the
 * keys data and is_wrap_data, and an Answer wrapper that turns replies into onSuccess or onFailure
 * on the completion block. runBridge lets a method reply through Answer directly, while
 * runCertCall and runCertMethod also pass the page's owner activity and turn a thrown exception
 * into a failure reply. Top-level helpers build a JSONObject from a map and strip JSONObject.NULL
 * values from nested objects and arrays.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge.idl

import android.content.Context
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base of the bytedcert.* bridge methods. Each answers inside runBridge, whose block reports
 * through Answer; the reply carries the keys "data" and "is_wrap_data" that the methods declare.
 */
abstract class AbsCertXBridgeIDL : XCoreIDLBridgeMethod<XBaseParamModel, XBaseResultModel>() {

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PUBLIC

    @XBridgeResultModel
    interface ResultModel : XBaseResultModel {
        @get:XBridgeParamField(isGetter = true, keyPath = "data", required = false)
        @set:XBridgeParamField(isGetter = false, keyPath = "data", required = false)
        var data: Any?

        @get:XBridgeParamField(isGetter = true, keyPath = "is_wrap_data", required = false)
        @set:XBridgeParamField(isGetter = false, keyPath = "is_wrap_data", required = false)
        var isWrapData: Boolean?
    }

    class Answer(private val callback: CompletionBlock) {
        // The map is the page's data object itself.
        fun showData(data: Map<String, Any?>) = callback.onSuccess(result(data, true))

        // A single value, handed over unwrapped.
        fun showSuccess(value: Any?) = callback.onSuccess(result(value, false))

        /**
         * Failures always go out with code 0; only the message varies.
         */
        fun showUndefined(msg: String) = callback.onFailure(0, msg)

        /**
         * createXModel supplies an instance of the ResultModel interface, and both fields are set
         * on every reply so the page can tell a wrapped map from a bare value.
         */
        private fun result(value: Any?, wrap: Boolean): ResultModel =
            createXModel(ResultModel::class.java).also {
                it.data = value
                it.isWrapData = wrap
            }
    }

    /**
     * The context is not read here, and unlike runCertMethod an exception thrown by the block is
     * not caught, so it reaches the caller.
     */
    fun runBridge(context: IBDXBridgeContext, callback: CompletionBlock, block: Answer.() -> Unit) {
        Answer(callback).block()
    }

    // Runs a host-service call with the page's activity and the answer of this call.
    fun runCertCall(context: IBDXBridgeContext, callback: CompletionBlock, method: (Context?, Answer) -> Unit) =
        runCertMethod(context, callback, method)

    companion object {
        // A call that throws answers the page with the exception's message instead of no answer.
        fun runCertMethod(context: IBDXBridgeContext, callback: CompletionBlock, method: (Context?, Answer) -> Unit) {
            val answer = Answer(callback)
            try {
                // ownerActivity may be null, which is why the method takes Context?.
                method(context.ownerActivity, answer)
            } catch (e: Exception) {
                // An exception with no message, such as a bare NullPointerException, replies with
                // its class name instead.
                answer.showUndefined(e.message ?: e.javaClass.name)
            }
        }
    }
}

/**
 * Any failure while building yields an empty object, so callers never see an exception from here.
 */
fun mapToJsonObject(map: Map<String, Any>): JSONObject {
    return try {
        JSONObject(map)
    } catch (e: Exception) {
        JSONObject()
    }
}

// Removes keys whose value is JSONObject.NULL, recursing into nested objects and arrays
@kotlin.jvm.Throws(JSONException::class)
fun removeNullValuesInObject(jsonObject: JSONObject?) {
    // Keys are collected first and removed after the loop, because removing while the keys
    // iterator is live would change the map being walked.
    val keyToRemove: MutableList<String> = ArrayList()
    if (jsonObject != null) {
        val keys = jsonObject.keys()
        if (keys != null) {
            while (keys.hasNext()) {
                val key = keys.next()
                // For example {"a":null,"b":{"c":null}} ends as {"b":{}}: a is removed here and c
                // in the nested call.
                if (jsonObject[key] == JSONObject.NULL) {
                    keyToRemove.add(key)
                } else if (jsonObject[key] is JSONObject) {
                    removeNullValuesInObject(jsonObject[key] as JSONObject)
                } else if (jsonObject[key] is JSONArray) {
                    removeNullValuesInArray(jsonObject[key] as JSONArray)
                }
            }
        }
    }
    // With a null object the list is empty and nothing is removed.
    for (key in keyToRemove) {
        jsonObject?.remove(key)
    }
}

@kotlin.jvm.Throws(JSONException::class)
fun removeNullValuesInArray(jsonArray: JSONArray?) {
    // Elements that are themselves JSONObject.NULL stay in the array; only nested objects and
    // arrays are cleaned.
    if (jsonArray != null) {
        for (i in 0 until jsonArray.length()) {
            if (jsonArray[i] is JSONObject) {
                removeNullValuesInObject(JSONArrayProtectorUtils.LJ(jsonArray, i))
            } else if (jsonArray[i] is JSONArray) {
                removeNullValuesInArray(JSONArrayProtectorUtils.LIZLLL(jsonArray, i))
            }
        }
    }
}

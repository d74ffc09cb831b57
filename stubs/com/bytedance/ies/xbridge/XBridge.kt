/*
 * Stand-in for the older XBridge SDK's registry (com.bytedance.ies.xbridge; outside code no registry serves): the
 * bridge methods registered with the app (the XBridgeMethod implementations listed in
 * META-INF/services/com.bytedance.ies.xbridge.XBridgeMethod, or registered by class), each found by its name; a call
 * runs a fresh instance with the page's JSON params. A name that no method has answers code -2.
 */
package com.bytedance.ies.xbridge

import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object XBridge {
    const val CODE_NOT_FOUND = -2

    private val registered = ConcurrentHashMap<String, Class<out XBridgeMethod>>()
    private val listed: Map<String, Class<out XBridgeMethod>> by lazy {
        ServiceLoader.load(XBridgeMethod::class.java, XBridgeMethod::class.java.classLoader)
            .associate { it.name to it.javaClass }
    }

    @JvmStatic
    fun registerMethod(clazz: Class<out XBridgeMethod>) {
        registered[clazz.getDeclaredConstructor().newInstance().name] = clazz
    }

    @JvmStatic
    fun findMethod(name: String): XBridgeMethod? =
        (registered[name] ?: listed[name])?.getDeclaredConstructor()?.newInstance()

    /** Runs the method of that name for a page of the given kind; its answer goes to callback. */
    @JvmStatic
    fun call(name: String, params: JSONObject, type: XBridgePlatformType, callback: XBridgeMethod.Callback) {
        val method = findMethod(name)
            ?: return callback.invoke(linkedMapOf<String, Any?>("code" to CODE_NOT_FOUND, "msg" to "method not found: $name"))
        method.handle(XReadableMap(params), callback, type)
    }
}

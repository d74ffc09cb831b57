/*
 * Stand-in for the hybrid container SDK's (bullet) service registry (outside code): the services
 * registered per business id (bid); a type that nothing registered is found through
 * java.util.ServiceLoader (META-INF/services), once, for every bid.
 */
package com.bytedance.ies.bullet.service.base.impl

import com.bytedance.ies.bullet.service.base.api.IBulletService
import java.util.ServiceLoader

class ServiceCenter private constructor() {
    private val registered = HashMap<String, MutableMap<Class<*>, Any>>()
    private val loaded = HashMap<Class<*>, Any?>()

    @Synchronized
    fun <T : IBulletService> bind(bid: String, clazz: Class<T>, service: T): ServiceCenter {
        registered.getOrPut(bid) { HashMap() }[clazz] = service
        return this
    }

    @Synchronized
    fun unbind(bid: String) {
        registered.remove(bid)
    }

    fun <T> get(clazz: Class<T>): T? = get(DEFAULT_BID, clazz)

    @Synchronized
    fun <T> get(bid: String?, clazz: Class<T>): T? {
        val service = registered[bid ?: DEFAULT_BID]?.get(clazz) ?: registered[DEFAULT_BID]?.get(clazz)
            ?: loaded.getOrPut(clazz) { ServiceLoader.load(clazz, clazz.classLoader).firstOrNull() }
        return clazz.cast(service)
    }

    companion object {
        const val DEFAULT_BID = "default_bid"

        private val INSTANCE = ServiceCenter()

        @JvmStatic
        fun instance(): ServiceCenter = INSTANCE
    }
}

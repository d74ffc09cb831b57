/*
 * Stand-in for the payment SDK's service locator (outside code, not served by a registry): holds
 * one implementation per service interface, registered by the host or, failing that, the first one
 * that java.util.ServiceLoader finds (META-INF/services).
 */
package com.bytedance.caijing.sdk.infra.base.core.di

object CJServiceManager {
    private val services = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

    /** The manager itself, for Kotlin callers written as CJServiceManager.INSTANCE (Java sees the object's field). */
    val INSTANCE: CJServiceManager
        get() = this

    @JvmStatic
    fun <T> registerService(service: Class<T>, impl: T & Any) {
        services[service] = impl
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T? {
        services[service]?.let { return service.cast(it) }
        val found = java.util.ServiceLoader.load(service, service.classLoader).firstOrNull() ?: return null
        return service.cast(services.putIfAbsent(service, found as Any) ?: found)
    }

    /** The same lookup, for services the SDK always ships (null only when none is registered). */
    @JvmStatic
    fun <T> getServiceNonNull(service: Class<T>): T? = getService(service)

    @JvmStatic
    fun <T> getServiceOrNull(service: Class<T>): T? = getService(service)
}

/** The registered implementation of the service, or null. */
fun <T> getOrNull(service: Class<T>): T? = CJServiceManager.getServiceOrNull(service)

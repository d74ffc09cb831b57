/*
 * Stand-in for the payment SDK's service locator (outside code, not served by a registry): holds
 * one implementation per service interface, registered by the host.
 */
package com.bytedance.caijing.sdk.infra.base.core.di

object CJServiceManager {
    private val services = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T> registerService(service: Class<T>, impl: T & Any) {
        services[service] = impl
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T? = services[service]?.let { service.cast(it) }

    @JvmStatic
    fun <T> getServiceOrNull(service: Class<T>): T? = getService(service)
}

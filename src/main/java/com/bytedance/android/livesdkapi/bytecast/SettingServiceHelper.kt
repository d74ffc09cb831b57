package com.bytedance.android.livesdkapi.bytecast

/**
 * Loads a live service's implementation by its class name; null when the class is not in the app
 * (the host build without that module) or cannot be made.
 */
object SettingServiceHelper {
    @JvmStatic
    fun <T> loadService(service: Class<T>, implementationName: String): T? {
        return try {
            val implementation = Class.forName(implementationName.trimEnd('?'))
            service.cast(implementation.getDeclaredConstructor().newInstance())
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: ClassCastException) {
            null
        }
    }
}

package shared

import X.ServiceLocator

/** The services the local-life Dito plug-ins look up (through [ServiceLocator]); null when none is registered. */
object ServiceHub {
    @JvmStatic
    fun registry(): Registry = Registry

    object Registry {
        fun <T> get(clazz: Class<T>): T? = ServiceLocator.getService(clazz)
    }
}

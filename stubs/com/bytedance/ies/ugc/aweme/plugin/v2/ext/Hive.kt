package com.bytedance.ies.ugc.aweme.plugin.v2.ext

/**
 * Stand-in for the plug-in framework's Hive: the plug-ins are built into this app, so every plug-in
 * is ready and a plug-in service is found like any other, through ServiceManagerExt.
 */
object Hive {
    /** Hive itself, under the name Kotlin callers written against the Java form use. */
    val INSTANCE: Hive
        get() = this

    @JvmStatic
    fun <T> getServiceOrNull(service: Class<T>): T? = ServiceManagerExt.getOrNull(service)

    /** The plug-in's service, or null when there is none (the caller then takes its downgrade). */
    @JvmStatic
    fun <T> getServiceOrDowngrade(service: Class<T>): T? = ServiceManagerExt.getOrNull(service)

    /** Loads the plug-in that serves the interface; the plug-ins are built in, so it is the registered service. */
    @JvmStatic
    fun <T> loadService(service: Class<T>): T? = ServiceManagerExt.getOrNull(service)

    @JvmStatic
    fun isPluginReady(pluginName: String): Boolean = true
}

package com.ss.android.ugc.aweme.framework.services.dyext

/** The app's service lookup: the implementation registered in META-INF/services, or null. */
object ServiceManagerExt {
    @JvmStatic
    fun <T> getOrNull(service: Class<T>): T? =
        com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt.getOrNull(service)
}

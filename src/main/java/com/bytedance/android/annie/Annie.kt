package com.bytedance.android.annie

import com.ss.android.ugc.aweme.framework.services.ServiceManager

/**
 * Annie, the hybrid container: its services are the host's implementations that the service
 * registry names (one for every business id here); a service the host does not implement throws.
 */
object Annie {
    @JvmStatic
    fun <T> getService(service: Class<T>, bid: String?): T =
        ServiceManager.get().getService(service)
            ?: throw IllegalStateException(service.name + " is not implemented in host")
}

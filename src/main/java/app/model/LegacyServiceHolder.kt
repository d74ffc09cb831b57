package app.model

import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt
import com.ss.android.ugc.aweme.port.`in`.legacy.ILegacyCommerceService

/**
 * Holds the creation tools' legacy commerce service: the registered one (META-INF/services), else
 * one with none of the older calls; looked up once, on first use.
 */
class LegacyServiceHolder {
    private val service: Any by lazy {
        ServiceManagerExt.getOrNull(ILegacyCommerceService::class.java) ?: object : ILegacyCommerceService {}
    }

    fun get(): Any = service
}

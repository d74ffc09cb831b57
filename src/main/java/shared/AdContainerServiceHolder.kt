package shared

import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt

/** The ad container service: builds the container (an [AdLynxContainer] for a Lynx page) of a request. */
object AdContainerServiceHolder {
    interface Service {
        fun createContainer(request: AdContainerRequest): Any?
    }

    /** The registered service, or null when none is registered. */
    @JvmStatic
    fun getService(): Service? = ServiceManagerExt.getOrNull(Service::class.java)
}

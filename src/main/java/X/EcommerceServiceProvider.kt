package X

import com.ss.android.ugc.aweme.framework.services.ServiceManager

/** The e-commerce side of search, as the search filter reaches it: the registered service, or null when none is. */
object EcommerceServiceProvider {
    /** What the e-commerce module does for search's filter panels. */
    interface Service {
        /** Told that an entry of a filter panel was clicked. */
        fun onFilterItemClick()

        /** Whether search shows its e-commerce look (brand gradient, larger corners). */
        fun isEcommerceEnabled(): Boolean = false
    }

    @JvmStatic
    fun getService(): Service? = ServiceManager.get().getService(Service::class.java)

    /** The registered service, or null (as [getService]). */
    @JvmStatic
    fun get(): Service? = getService()
}

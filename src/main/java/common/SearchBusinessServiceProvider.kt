package common

import android.app.Activity
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt

/** The search business service (META-INF/services): a page's search type and display mode. None is registered. */
object SearchBusinessServiceProvider {
    class SearchPageConfig(val searchType: Int, val displayMode: Int)

    interface Service {
        fun getSearchPageConfig(activity: Activity): SearchPageConfig?
    }

    @JvmStatic
    fun get(): Service? = ServiceManagerExt.getOrNull(Service::class.java)
}

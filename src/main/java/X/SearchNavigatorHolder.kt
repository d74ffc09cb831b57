package X

import android.app.Activity
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt
import com.ss.android.ugc.aweme.search.model.SearchResultParam

/**
 * Opens a search's result page through the registered navigator (META-INF/services). No result page
 * is in the app, so none is registered and nothing opens.
 */
object SearchNavigatorHolder {
    interface Navigator {
        fun navigate(param: SearchResultParam, activity: Activity, config: NavigateConfig?)
    }

    /** How a result page is opened; none is set. */
    class NavigateConfig

    @JvmStatic
    val config: NavigateConfig? = null

    @JvmStatic
    val navigator: Navigator
        get() = ServiceManagerExt.getOrNull(Navigator::class.java) ?: object : Navigator {
            override fun navigate(param: SearchResultParam, activity: Activity, config: NavigateConfig?) {}
        }
}

package X

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.router.SmartRouter

/**
 * Opens a search result's feedback page by its url through the router. The icon's place goes with
 * it for the page to anchor to; the first commit names no query key for it, so the url is opened
 * as it is.
 */
object FeedbackOpener {
    @JvmStatic
    fun open(url: String, params: FeedbackParams, callback: Any?) {
        SmartRouter.buildRoute(AppContextManager.getApplicationContext(), url).open()
    }
}

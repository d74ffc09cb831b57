package X

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.router.SmartRouter
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** Opens a tool's schema from a nearby page, through the app's router. */
object SchemaRouter {
    @JvmStatic
    fun open(url: String, pageType: NearbyPageType, toolType: String?, extra: JsonObject?, callback: Any?) {
        SmartRouter.buildRoute(AppContextManager.getApplicationContext(), url).open()
    }
}

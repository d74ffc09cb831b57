package X

import android.content.Context
import android.widget.ImageView
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct

/**
 * The nearby shop card's helpers: the tags shown under a POI's name, an image bound into a view,
 * and the card's long-press panel, which the feed's long-press menu shows (no such panel is in
 * this build, so nothing shows).
 */
object AwemeDispatcher {
    @JvmStatic
    fun buildTags(poi: NearbyPoiInfoStruct?): List<String> =
        ArrayList(poi?.tags.orEmpty().filter { it.isNotEmpty() })

    @JvmStatic
    fun loadImage(view: ImageView?, model: UrlModel?) {
        if (view != null && model != null) {
            FrescoHelper.bindImage(view, model)
        }
    }

    /** As showLongPressPanel (the name the SPU shop card calls it by). */
    @JvmStatic
    fun dispatchLongPress(context: Context?, aweme: Aweme?, contract: ShopCardContract?) =
        showLongPressPanel(context, aweme, contract)

    @JvmStatic
    fun showLongPressPanel(context: Context?, aweme: Aweme?, contract: ShopCardContract?) {
        com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper.log(4, "AwemeDispatcher", "no long-press panel for ${aweme?.aid}")
    }
}

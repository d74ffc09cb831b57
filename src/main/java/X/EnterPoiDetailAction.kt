package X

import android.content.Context
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.AbsCoiFeedView
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/**
 * Opens the detail page of the POI a COI feed card shows ("//poi/detail" with its "poi_bundle",
 * as the collect cards open it), entered from the page the card is on. Nothing opens before the
 * card has its data.
 */
class EnterPoiDetailAction(private val context: Context, private val view: AbsCoiFeedView) : () -> Unit {
    override fun invoke() {
        val info = view.data?.cardInfo ?: return
        val poiId = info.id
        if (poiId.isNullOrEmpty()) return
        val bundle = PoiBundle().apply {
            this.poiId = poiId
            this.poiName = info.name
            this.fromGroupId = view.data?.aweme?.aid
            this.previousPage = view.poiBundle?.enterFrom
        }
        SmartRouter.buildRoute(context, "//poi/detail")
            .withParam("poi_bundle", bundle)
            .open()
    }
}

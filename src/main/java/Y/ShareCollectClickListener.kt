package Y

import android.view.View
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiExpCollectShareLayout

/**
 * The POI share-to-friends card's clicks, chosen by kind: 25 its collect icon, 26 its close and
 * arrow (`PoiShareFriendDitoView`). The card shows nothing that a click does, so no kind does
 * anything yet.
 */
class ShareCollectClickListener(
    @JvmField val bundle: PoiBundle?,
    @JvmField val detail: PoiDetail?,
    @JvmField val layout: PoiExpCollectShareLayout,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

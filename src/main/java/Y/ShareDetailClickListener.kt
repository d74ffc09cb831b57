package Y

import android.view.View
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiExpCollectShareLayout

/**
 * The POI share-to-friends card's collect-text click, kind 56 (`PoiShareFriendDitoView`). The card
 * shows nothing that the click does, so it does nothing yet.
 */
class ShareDetailClickListener(
    @JvmField val layout: PoiExpCollectShareLayout,
    @JvmField val bundle: PoiBundle?,
    @JvmField val detail: PoiDetail?,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

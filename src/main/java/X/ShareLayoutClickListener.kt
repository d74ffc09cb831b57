package X

import android.view.View
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiExpCollectShareLayout

/**
 * Posted once the share card's layout is bound (kept INVISIBLE so that it is laid out): shows it.
 */
class ShareLayoutClickListener(private val layout: PoiExpCollectShareLayout) : Runnable {
    override fun run() {
        layout.visibility = View.VISIBLE
    }
}

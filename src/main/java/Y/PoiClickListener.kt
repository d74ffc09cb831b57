package Y

import android.view.View
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity

/**
 * The clicks of a rate list activity's title bar, by [id]: 46 the back arrow (the page closes), 126
 * the selective POI bar's action (handed to the page's popup helper).
 */
class PoiClickListener(private val activity: DitoUgcRateListActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            46 -> activity.finish()
            126 -> activity.popupHelper?.onActionClick(view)
        }
    }
}

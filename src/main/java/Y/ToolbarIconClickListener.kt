package Y

import android.view.View
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity
import com.ss.android.ugc.aweme.poi.ugc.PoiRateInfo

/**
 * The click of a rate list's toolbar icon ([id] 113). The icon's info ([poiInfo]) carries only its
 * image and size, so the click records the icon as the page's last action and does nothing more.
 */
class ToolbarIconClickListener(
    val poiInfo: PoiRateInfo,
    private val activity: DitoUgcRateListActivity,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (id == 113) {
            activity.stateHolder["last_click"] = "toolbar_icon"
        }
    }
}

package X

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.poi.ugc.UgcRateListToolTipsPlugin

/** A scroll of the rate list hides its tooltip (the item it points at moves away). */
class ToolTipsScrollListener(private val plugin: UgcRateListToolTipsPlugin) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) ToolTipsHelper.hide(plugin)
    }
}

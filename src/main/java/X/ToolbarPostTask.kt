package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.view.DitoToolbar
import com.ss.android.ugc.lifeservices.R

/**
 * Run once the bound toolbar is laid out: keeps its title centred by padding it on both sides by
 * the wider of the start and end item groups.
 */
class ToolbarPostTask(private val toolbar: DitoToolbar) : Runnable {
    override fun run() {
        val title = toolbar.findOrCreateView(R.id.title) ?: return
        val start = toolbar.findOrCreateView(R.id.jae)?.width ?: 0
        val end = toolbar.findOrCreateView(R.id.lfu)?.width ?: 0
        val side = maxOf(start, end)
        title.setPadding(side, title.paddingTop, side, title.paddingBottom)
    }
}

package Y

import X.TipsManagerHolder
import android.view.View
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule

/**
 * Clicks in the long-press panel's modules; the kind says which. 53: the header tip's close button
 * closes the tip (its record is marked closed, so it shows no more) and hides the tip's view.
 */
class PanelClickListener(val view: View, val module: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            53 -> {
                val tips = module as LongPressPanelHeaderTipsModule
                TipsManagerHolder.getTipsStorage().getTipRecord(tips.moduleData.getId() ?: "").isClosed = true
                view.visibility = View.GONE
            }
        }
    }
}

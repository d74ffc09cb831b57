package X

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.locallife.groupon.bizmodule.growth.DiamondCommonBannerExclusionManager

/**
 * Checks the banner against the exclusion cards again: callback on each page scroll, and as a
 * scroll listener when the feed comes to rest.
 */
class ExclusionTrigger(
    private val manager: DiamondCommonBannerExclusionManager,
    @JvmField val type: ExclusionTriggerType,
) : RecyclerView.OnScrollListener() {
    @JvmField
    val callback: Runnable = Runnable { DiamondCommonBannerExclusionManager.updateExclusion(manager) }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            DiamondCommonBannerExclusionManager.updateExclusion(manager)
        }
    }
}

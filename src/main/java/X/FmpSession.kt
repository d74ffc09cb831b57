package X

import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor
import com.ss.android.ugc.aweme.poi.ugc.CommentTabRateFmpPlugin

/** One show of the comment tab's rate list, as its FMP is measured: the chain monitor of that show. */
class FmpSession(plugin: CommentTabRateFmpPlugin) {
    val monitor: PoiChainDurationMonitor? = plugin.durationMonitor
}

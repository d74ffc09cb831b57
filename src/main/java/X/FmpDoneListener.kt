package X

import com.ss.android.ugc.aweme.poi.ugc.CommentTabRateFmpPlugin

/**
 * The FMP of one show of the comment tab's rate list: the show's chain (when it is still the
 * plug-in's) marks its FMP as complete, [durationMillis] after the chain started.
 */
class FmpDoneListener(
    private val plugin: CommentTabRateFmpPlugin,
    private val session: FmpSession,
) : FmpFrameMonitor.Callback {
    override fun onFmp(tag: String?, durationMillis: Long) {
        val monitor = session.monitor ?: return
        if (monitor !== plugin.durationMonitor) return
        monitor.markFmpUpdate(monitor.startTime + durationMillis, true)
    }
}

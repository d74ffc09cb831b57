package X

import android.view.ViewGroup
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.guide.LowActiveUserGuide

/** Gives the low-active guide's root view the last size the guide was told. */
class GuideSizeRunnable(private val guide: LowActiveUserGuide) : Runnable {
    override fun run() {
        val root = guide.getRootView()
        val params = root.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        params.width = guide.lastWidth
        params.height = guide.lastHeight
        root.layoutParams = params
    }
}

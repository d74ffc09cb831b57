package X

import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickSpaceView
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils

/**
 * Posted once a stick space view is bound: after its layout it takes the page's stick height and
 * waits for that height to apply.
 */
class StickSpaceAction(val view: DitoStickSpaceView) : Runnable {
    override fun run() {
        view.setStickHeight(DitoUIUtils.getStickHeight(view.ditoViewModel), forceMatch = true)
    }
}

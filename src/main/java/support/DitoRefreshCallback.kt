package support

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Run after a Dito page handled a load state: the stick layout is placed again below the header. */
class DitoRefreshCallback(private val fragment: DitoFragment) : Runnable {
    override fun run() {
        fragment.updateStickLayoutMargin()
    }
}

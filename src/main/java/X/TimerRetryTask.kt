package X

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Tries again to bring a component of a Dito page to the list's top, once the list or the
 * component was not there yet; each try counts down [tries], so the chain ends.
 */
class TimerRetryTask(
    private val fragment: DitoFragment,
    private val offset: BottomDitoViewState,
    private val tries: Long,
    private val onTopModel: (RecyclerView, BottomDitoViewState, Int, ((Long) -> Unit)?) -> Unit
) : Runnable {
    override fun run() {
        if (fragment.isHostDestroyed()) return
        fragment.tryTopModel(offset, tries - 1, onTopModel)
    }
}

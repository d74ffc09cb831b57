package X

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Checks, some time after a Dito list was scrolled to bring a component to its top, that the
 * component still sits there (layout may have moved it as views above it grew); while it does not,
 * the scroll runs again on the fragment's retry ticks.
 */
class TopModelRetryRunnable(
    private val fragment: DitoFragment,
    private val onTopModel: (RecyclerView, BottomDitoViewState, Int, ((Long) -> Unit)?) -> Unit,
    private val recyclerView: RecyclerView,
    private val offset: BottomDitoViewState,
    private val position: Int
) : (Long) -> Unit {
    override fun invoke(delay: Long) {
        fragment.scheduleRetry(delay, ScrollRetryCallback {
            val view = recyclerView.layoutManager?.findViewByPosition(position)
            val expectedTop = offset.offset() +
                (if (fragment.isHeaderFloatEnabled && offset.isFloatOffset()) fragment.ditoHeaderContainer.height else 0)
            if (view == null || view.top != expectedTop) {
                onTopModel(recyclerView, offset, position, null)
            } else {
                fragment.cancelRetryScrollTasks()
            }
        })
    }
}

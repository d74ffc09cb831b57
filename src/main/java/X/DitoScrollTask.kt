package X

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import io.reactivex.functions.Consumer

/**
 * Scrolls a Dito page's list so that the item at [position] sits [offset] px below the list's top,
 * and below the stuck components of [stickLayout]: smoothly at [speed] ms per inch when [animated],
 * else at once. [loop] scrolls once more if the item did not land there (layout moved it on the
 * way). When the scroll is done, [check] gets 500 (ms), the delay after which its caller may check
 * the result. [source] names who asked, for the log.
 */
class DitoScrollTask(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val offset: Int,
    private val speed: Float,
    private val animated: Boolean,
    private val viewModel: DitoViewModel,
    private val stickLayout: View?,
    private val loop: Boolean,
    private val check: Consumer<Long>?,
    private val source: String?
) {

    private var tries = 0

    private fun targetOffset(): Int = offset + (stickLayout?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0)

    fun start() {
        DitoLogger.info("scroll to $position offset ${targetOffset()} from $source", "DitoScrollTask")
        val layoutManager = recyclerView.layoutManager ?: return
        if (!animated) {
            jumpTo(layoutManager)
            done()
            return
        }
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                boxStart + targetOffset() - viewStart

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                speed / displayMetrics.densityDpi

            override fun onStop() {
                super.onStop()
                recyclerView.post { afterScroll(layoutManager) }
            }
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    private fun afterScroll(layoutManager: RecyclerView.LayoutManager) {
        val view = layoutManager.findViewByPosition(position)
        if (loop && tries < 1 && (view == null || view.top != targetOffset())) {
            tries++
            start()
            return
        }
        done()
    }

    private fun jumpTo(layoutManager: RecyclerView.LayoutManager) {
        when (layoutManager) {
            is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, targetOffset())
            is StaggeredGridLayoutManager -> layoutManager.scrollToPositionWithOffset(position, targetOffset())
            else -> layoutManager.scrollToPosition(position)
        }
    }

    private fun done() {
        check?.accept(500L)
    }

}

/*
 * Copies the trim times into the view and scrolls the wave list so the start time sits at its left
 * edge, then notifies listeners; unlike the layout task it leaves the selection margins alone.
 */
package app.model

import com.ss.android.ugc.aweme.music.model.MusicTrimState
import com.ss.android.ugc.aweme.music.uipack.panel.cut.view.CutMusicScrollTrimView
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TrimScrollTask(
  private val scrollView: CutMusicScrollTrimView,
  private val trimState: MusicTrimState
) : Runnable {
  override fun run() {
    scrollView.startDuration = trimState.startTime.toDuration(DurationUnit.MILLISECONDS)
    scrollView.endDuration = trimState.endTime.toDuration(DurationUnit.MILLISECONDS)

    // A NaN pixel position scrolls to the beginning
    val offset = (scrollView.startDuration / scrollView.timePerPixel)
      .takeUnless { it.isNaN() }
      ?.roundToInt() ?: 0
    // Subtracting the current offset makes the relative scrollBy reach the absolute pixel.
    scrollView.recyclerView.scrollBy(offset - scrollView.recyclerView.computeHorizontalScrollOffset(), 0)
    scrollView.notifyTrimChanged()
  }
}

/*
 * Applies a MusicTrimState to the trim view: scrolls the wave list, copies the times, fits the
 * selection frame, redraws waves and notifies listeners. Margins follow the scroll since they read
 * its new offset.
 */
package app.model

import com.ss.android.ugc.aweme.music.model.MusicTrimState
import com.ss.android.ugc.aweme.music.uipack.panel.cut.view.CutMusicScrollTrimView
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TrimScrollLayoutTask(
  private val scrollView: CutMusicScrollTrimView,
  private val trimState: MusicTrimState
) : Runnable {

  override fun run() {
    val offset = trimState.scrollOffset()
    // Scrolling by the difference from the current offset lands on the absolute target.
    scrollView.recyclerView.scrollBy(offset - scrollView.recyclerView.computeHorizontalScrollOffset(), 0)

    scrollView.startDuration = trimState.startTime.toDuration(DurationUnit.MILLISECONDS)
    scrollView.endDuration = trimState.endTime.toDuration(DurationUnit.MILLISECONDS)

    // Margins place the selection frame over the trimmed range of the wave
    scrollView.run {
      val startTimeOffset = startDuration / timePerPixel
      selectionLayoutParams.leftMargin =
        (startTimeOffset - recyclerView.computeHorizontalScrollOffset()).roundToInt().coerceAtLeast(0)
      // At 10 ms per pixel, start 2000 ms at scroll 150 gives left 50; a 3000 ms span is 300 px,
      // so container 600 leaves right 250.
      selectionLayoutParams.rightMargin =
        ((defaultContainer - selectionLayoutParams.leftMargin).toDouble() -
          (endDuration - startDuration) / timePerPixel).roundToInt().coerceAtLeast(0)
    }
    ViewUtils.setLayoutParams(scrollView.selectionContainer, scrollView.selectionLayoutParams)

    scrollView.updateWaves(scrollView.recyclerView)
    scrollView.notifyTrimChanged()
  }
}

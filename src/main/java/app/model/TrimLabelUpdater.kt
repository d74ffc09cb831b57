/*
 * Refreshes the start and end time labels from the view's current state, start label first.
 */
package app.model

import com.ss.android.ugc.aweme.music.uipack.panel.cut.view.CutMusicScrollTrimView

class TrimLabelUpdater(
  private val scrollView: CutMusicScrollTrimView
) : Runnable {
  override fun run() {
    scrollView.updateTimeLabel(scrollView.startTimeLabel)
    scrollView.updateTimeLabel(scrollView.endTimeLabel)
  }
}

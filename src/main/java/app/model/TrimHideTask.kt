/*
 * Hides both time labels and resets the view's start and end durations to its defaults, leaving
 * the scroll position untouched.
 */
package app.model

import android.view.View
import com.ss.android.ugc.aweme.music.uipack.panel.cut.view.CutMusicScrollTrimView

class TrimHideTask(
  private val scrollView: CutMusicScrollTrimView
) : Runnable {
  override fun run() {
    scrollView.startTimeLabel.visibility = View.GONE
    scrollView.endTimeLabel.visibility = View.GONE
    scrollView.startDuration = scrollView.defaultStartDuration()
    scrollView.endDuration = scrollView.defaultEndDuration()
  }
}

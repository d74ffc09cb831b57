/*
 * Clears the view's wave animator whenever the animation stops; only on a normal end does it write
 * the final amplitudes into every visible wave, matched by adapter position.
 */
package app.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.music.uipack.panel.cut.view.CutMusicScrollTrimView
import com.ss.android.ugc.aweme.music.uipack.panel.cut.view.MusicWave

class WaveValueAnimatorListener(
    private val scrollView: CutMusicScrollTrimView,
    private val values: List<Float>
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        scrollView.waveAnimator = null
    }

    override fun onAnimationEnd(animation: Animator) {
        scrollView.waveAnimator = null
        scrollView.recyclerView.run {
            for (index in 0 until childCount) {
                val child = ViewUtils.getChildAt(index, this)
                // Every child of the list is expected to be a MusicWave; any other view type makes
                // the cast throw.
                val wave = child as MusicWave
                val i = scrollView.recyclerView.getChildAdapterPosition(child)
                if (i != RecyclerView.NO_POSITION) {
                    // Positions past the end of values keep their current amplitude.
                    wave.value = values.getOrNull(i) ?: wave.value
                    child.invalidate()
                }
            }
        }
    }
}

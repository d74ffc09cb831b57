package common

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * The state the seek bar's components share: the progress (0..max), whether the thumbnail preview
 * is ready, wanted (previewVisible) and shown, and whether frame-select mode is ready and on.
 */
class SeekBarComponentState(owner: LifecycleOwner) {
    val progress = SeekBarValue(0, owner)
    val previewReady = SeekBarValue(false, owner)
    val previewVisible = SeekBarValue(false, owner)
    val previewShown = SeekBarValue(false, owner)
    val frameSelectReady = SeekBarValue(false, owner)
    val frameSelectEnabled = SeekBarValue(false, owner)

    var max: Int = 1000

    /** The view the bar's layers are anchored to, null while it has none. */
    var anchor: View? = null

    /** The progress as a fraction of max, 0..1. */
    fun getProgressRatio(): Float = if (max <= 0) 0f else progress.value.toFloat() / max
}

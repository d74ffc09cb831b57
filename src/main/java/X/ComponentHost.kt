package X

import android.widget.LinearLayout
import com.ss.android.ugc.aweme.feed.ui.seekbar.CustomizedUISeekBar
import com.ss.android.ugc.aweme.feed.ui.seekbar.ui.RoundImageView

/**
 * What hosts a feed item's parts and hands them data; the seek bar part takes from it the screen's
 * seek bar, the preview frame shown while dragging and the layout of the time labels (null where
 * the screen has none).
 */
interface ComponentHost {
    val seekBar: CustomizedUISeekBar?
        get() = null

    val previewView: RoundImageView?
        get() = null

    val timeLayout: LinearLayout?
        get() = null
}

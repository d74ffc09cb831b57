package X

import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView

/**
 * What a CNY turnaround needs: the image view and its container, the fragment whose view model drives
 * it, the image file (dirPath + fileName + suffix), the ad video to unmute when it resets, and the
 * callback told each state change (its version; 0 on a failure).
 */
class TurnaroundsConfig(
    @JvmField val fragment: Fragment,
    @JvmField val container: View,
    @JvmField val imageView: SimpleDraweeView?,
    @JvmField val dirPath: String,
    @JvmField val fileName: String,
    @JvmField val suffix: String,
    @JvmField val videoController: VideoController?,
    @JvmField val onStateChanged: (Int) -> Unit,
) {
    /** The ad video under the turnaround. */
    interface VideoController {
        fun unMuteVideo()
    }
}

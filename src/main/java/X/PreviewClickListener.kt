package X

import android.view.View
import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** A click in the frame-select strip: runs its action unless the strip is animating in or out. */
class PreviewClickListener(val presenter: ProSeekBarPreviewSelectionPresenter, val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!presenter.frameSelectActive) action()
    }
}

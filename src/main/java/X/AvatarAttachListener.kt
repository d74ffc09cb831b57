package X

import android.view.View
import com.ss.android.ugc.aweme.feed.ui.AvatarBorderViewController

/** Stops the live ring's animation when the avatar leaves the window. */
class AvatarAttachListener(private val controller: AvatarBorderViewController) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        controller.cancelAnimation()
    }
}

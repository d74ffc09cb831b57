package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.feed.ui.AvatarBorderViewController

/** Hears the live ring's border animator: each new round redraws the ring. */
class BorderAnimatorListener(private val controller: AvatarBorderViewController) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        controller.circleView?.invalidate()
    }
}

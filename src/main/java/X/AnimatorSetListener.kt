package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.feed.ui.AvatarBorderViewController

/** Hears the live ring's animator set: once it ends or is cancelled, the controller no longer runs it. */
class AnimatorSetListener(private val controller: AvatarBorderViewController) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        controller.running = false
    }

    override fun onAnimationCancel(animation: Animator) {
        controller.running = false
    }
}

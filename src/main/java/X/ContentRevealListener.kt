package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** While the content reveal runs, height updates wait for it (pendingUpdate). */
class ContentRevealListener(private val component: NearbyDiamondAnimationComponent) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        component.pendingUpdate = true
    }

    override fun onAnimationEnd(animation: Animator) {
        component.pendingUpdate = false
    }
}

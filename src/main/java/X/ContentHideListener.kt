package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** While the content hide runs, height updates wait for it; ContentHideEndListener clears the mark. */
class ContentHideListener(private val component: NearbyDiamondAnimationComponent) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        component.pendingUpdate = true
    }
}

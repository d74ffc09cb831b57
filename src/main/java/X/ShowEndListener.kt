package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** When the show animation ends, the skylight is marked shown. */
class ShowEndListener(private val component: NearbyDiamondAnimationComponent, private val info: EnterMethodInfo) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        component.handleSkylightShow(info)
    }
}

package Y

import android.animation.ValueAnimator
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** Moves the skylight layout to each animated offset of a height update (kind 0, the only one used). */
class SkylightHeightListener(private val component: NearbyDiamondAnimationComponent, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as? Float ?: return
        component.skylightLayout?.translationY = value
    }
}

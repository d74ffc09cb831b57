package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import com.bytedance.dux.tools.removeFromParent
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCardNew

/** When a card's highlight has faded in, it fades out again (the card's hide animator). */
class DrawableFadeInListener(private val card: DitoPoiCollectCardNew) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        card.hideAnimator?.start()
    }
}

/** When a card's highlight colour has faded out, the card gets its own background back. */
class DrawableFadeEndListener(private val card: DitoPoiCollectCardNew, private val previous: Drawable?) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        card.background = previous
    }
}

/** When a card's highlight border has faded in, it fades out again (the card's hide animator). */
class LayoutFadeInListener(private val card: DitoPoiCollectCardNew) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        card.hideAnimator?.start()
    }
}

/** When a card's highlight border has faded out, the border leaves the card. */
class LayoutFadeEndListener(private val card: DitoPoiCollectCardNew, private val layout: View) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.removeFromParent()
    }
}

package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView

/** The floating tag row's show/hide animation steps. No first-commit code tells what they move, so they do nothing. */
class TagAnimatorUpdateListener(private val height: Int, private val view: PoiFloatTagDitoView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
    }
}

/** The end of the show/hide animation: nothing, as above. */
class TagAnimatorEndListener(private val height: Int, private val view: PoiFloatTagDitoView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
    }
}

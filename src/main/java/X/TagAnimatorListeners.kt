package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView

/**
 * Slides the floating tag row in (0 to 1) or out (reversed): the row shows and stands [height]
 * pixels above its place at 0, in its place at 1.
 */
class TagAnimatorUpdateListener(private val height: Int, private val view: PoiFloatTagDitoView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as? Float ?: return
        val tag = view.tagView ?: return
        tag.visibility = View.VISIBLE
        tag.translationY = -height * (1f - fraction)
    }
}

/** At the end of the slide, the row stays shown when the view holds it shown, else it hides. */
class TagAnimatorEndListener(private val height: Int, private val view: PoiFloatTagDitoView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val tag = view.tagView ?: return
        tag.translationY = if (view.tagShown) 0f else -height.toFloat()
        tag.visibility = if (view.tagShown) View.VISIBLE else View.INVISIBLE
    }
}

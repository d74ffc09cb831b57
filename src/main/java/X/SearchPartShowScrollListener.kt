package X

import android.animation.Animator
import android.animation.ValueAnimator
import com.ss.android.ugc.aweme.partshow.widget.SearchPartShowLayout

/** Hears the part-show layout's scrolls and its animations. */
interface SearchPartShowScrollListener : Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    fun onScrollStart()

    fun onScroll(dx: Int, dy: Int)

    fun onScrollEnd()

    /** An animation of the layout has ended. */
    fun onLayoutAnimationEnd(animation: Animator, layout: SearchPartShowLayout?)
}

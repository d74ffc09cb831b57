package common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Fades the views in together (300 ms), made on first use. */
class ViewListAnimator(val views: List<View>) {
    val lazyAnimator: Lazy<Animator> = lazy {
        AnimatorSet().apply {
            playTogether(views.map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f) })
            duration = 300L
        }
    }
}

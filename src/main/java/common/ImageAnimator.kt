package common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** Fades the image out (300 ms), made on first use. */
class ImageAnimator(val view: View) {
    val lazyAnimator: Lazy<Animator> = lazy {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(300L)
    }
}

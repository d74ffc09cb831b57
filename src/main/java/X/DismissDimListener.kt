package X

import android.animation.ValueAnimator
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterBoardDialog

/** Fades the good filter board's window dim out from the amount it had when the dismiss began. */
class DismissDimListener(private val dialog: GoodFilterBoardDialog, private val fromDim: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as? Float ?: 1F
        GoodFilterBoardDialog.applyDimAmount(dialog.window, fromDim * (1 - fraction))
    }
}

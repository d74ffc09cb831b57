package X

import android.animation.ValueAnimator
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterBoardDialog

/** Collapses the good filter board's content from its height when the dismiss began down to nothing. */
class DismissHeightListener(private val fromHeight: Int, private val dialog: GoodFilterBoardDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as? Float ?: 1F
        val content = dialog.contentLayout ?: return
        val params = content.layoutParams ?: return
        params.height = (fromHeight * (1 - fraction)).toInt()
        content.minimumHeight = params.height
        content.layoutParams = params
    }
}

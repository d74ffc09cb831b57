package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterBoardDialog

/** Tells the good filter board's state listener once its show transition has ended. */
class ShowAnimatorListener(private val dialog: GoodFilterBoardDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.stateListener?.onPostShow()
    }
}

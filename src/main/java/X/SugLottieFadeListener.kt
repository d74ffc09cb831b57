package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView

/** Once a row's loading lottie has faded out, it is cancelled and taken out of the row. */
class SugLottieFadeListener(val maskView: VisualCircleSearchPageMaskView, val rootView: ViewGroup) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        VisualCircleSearchPageMaskView.cancelLottieAnimations(rootView)
    }
}

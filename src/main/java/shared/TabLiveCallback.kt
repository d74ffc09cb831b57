package shared

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.discover.ui.visionsearch.SearchFilterViewHelper

/** When the filter row has faded in, the helper's visibility becomes true. */
class TabLiveCallback(private val helper: SearchFilterViewHelper) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        helper.visibilityLiveData.value = true
    }
}

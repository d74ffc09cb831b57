package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.LifeMallTopToolsPanel

/** Dismisses the top-tools panel once its hide animation ends. */
class PanelHideAnimatorListener(val panel: LifeMallTopToolsPanel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        panel.dismissAllowingStateLoss()
    }
}

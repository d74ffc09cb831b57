package X

import android.animation.AnimatorListenerAdapter
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.LifeMallTopToolsPanel

/** Follows the top-tools panel's show animation; the panel needs nothing when it ends. */
class PanelShowAnimatorListener(val panel: LifeMallTopToolsPanel) : AnimatorListenerAdapter()

package X

import com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble.AssembleScaleView

/** Tells whether a scale gesture on a page is taken away from the page. */
interface ScaleInterceptor {
    fun shouldInterceptScale(assembleScaleView: AssembleScaleView): Boolean
}

package X

import android.view.ViewTreeObserver
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Keeps a Dito page's content above a footer that sits in the page's root (a styled or skipped
 * footer that does not float): after each layout the content's bottom padding is the footer's height.
 */
class FooterLayoutListener(private val fragment: DitoFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = fragment.ditoFooterContainer.height
        fragment.container?.let {
            if (it.paddingBottom != height) it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height)
        }
    }
}

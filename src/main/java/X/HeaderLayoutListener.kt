package X

import android.view.ViewTreeObserver
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Keeps a Dito page's content below a header that sits in the page's root (a styled or skipped
 * header that does not float): after each layout the content's top padding is the header's height.
 */
class HeaderLayoutListener(private val fragment: DitoFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = fragment.ditoHeaderContainer.height
        fragment.container?.let {
            if (it.paddingTop != height) it.setPadding(it.paddingLeft, height, it.paddingRight, it.paddingBottom)
        }
    }
}

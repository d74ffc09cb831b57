package X

import android.view.View

/**
 * The POI page's bottom bar: it shows once the page has scrolled more than [showOffset] pixels
 * down and hides again above that. [refreshPending] marks the bar's data for a reload (set when
 * the user comes back from the POI's comment page).
 */
class PoiBottomBarPresenter @JvmOverloads constructor(
    private val barView: View,
    private val showOffset: Int = 0
) {
    @JvmField
    var refreshPending: Boolean = false

    fun handleScroll(scrollY: Int) {
        barView.visibility = if (scrollY > showOffset) View.VISIBLE else View.GONE
    }
}

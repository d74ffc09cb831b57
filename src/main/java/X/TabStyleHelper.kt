package X

import com.google.android.material.tabs.TabLayout

/** The interest page's tab indicator: as wide as its tab or as its text, shown or not. */
object TabStyleHelper {
    @JvmStatic
    fun applyStyle(tabLayout: TabLayout, fullWidthIndicator: Boolean, showIndicator: Boolean) {
        tabLayout.isTabIndicatorFullWidth = fullWidthIndicator
        if (!showIndicator) tabLayout.setSelectedTabIndicatorHeight(0)
    }
}

package X

import android.view.View

/** The view shown over the pages while the player is bound (the progress bar), following the pager. */
interface PlaceholderView {
    val realView: View?
    var position: Int
    fun show(position: Int)
    fun reset()
    fun onPageSelected(position: Int)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageScrollStateChanged(state: Int)
}

package X

/** A listener of a horizon view's event dispatcher: config, selection, page and reset events. */
interface Presenter {
    fun onConfigChanged() {}
    fun onSelected(selected: Boolean) {}
    fun onPageSelected(position: Int) {}
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    fun onPageScrollStateChanged(state: Int) {}
    fun reset() {}
}

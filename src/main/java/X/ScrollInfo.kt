package X

/** Where a POI page's sheet stands: its offset in px (negative while pulled up). */
class ScrollInfo(private val offset: Int) {
    fun getOffset(): Int = offset
}

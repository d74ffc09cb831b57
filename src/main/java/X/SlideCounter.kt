package X

/**
 * A slides page's counts since its last reset: pages shown and selected (in all, immersive and
 * normal), and the index of the horizontal-view image once shown (-1 before).
 */
class SlideCounter {
    var showCount = 0
    var immersiveShowCount = 0
    var normalShowCount = 0
    var selectCount = 0
    var immersiveSelectCount = 0
    var normalSelectCount = 0
    var horizonIndex = -1

    /** The first image, which the horizontal view shows, has been shown. */
    fun markHorizonShown() {
        horizonIndex = 0
    }
}

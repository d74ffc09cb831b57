package X

/**
 * How a slides page reports: whether its photo tags show, whether its first slide is reported, the
 * item's rank, the page type (0 video detail, 1 graphic detail, 6 graphic mini detail) and its scene.
 */
open class SlidesPageConfig(
    private val tagShowEnabled: Boolean = false,
    private val reportFirstSlide: Boolean = false,
    private val rank: Int? = null,
    private val pageType: Int = 1,
    private val scene: String? = null
) {
    open fun isTagShowEnabled(): Boolean = tagShowEnabled
    open fun shouldReportFirstSlide(): Boolean = reportFirstSlide
    open fun rank(): Int? = rank
    open fun pageType(): Int = pageType
    open fun scene(): String? = scene
}

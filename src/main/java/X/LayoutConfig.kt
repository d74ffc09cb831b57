package X

/**
 * How a Dito page lays itself out: its layout type (0: a plain page, 1: a bottom popup that a
 * [PopupConfig] drives, 2: a page that bounces as a [BounceConfig] says) and, for a page built on
 * the client, the components of each container in order, each as (component key, view name).
 */
class LayoutConfig @JvmOverloads constructor(
    private val layoutType: Int = 0,
    private val popupConfig: PopupConfig = PopupConfig(),
    private val bounceConfig: BounceConfig = BounceConfig(),
    val header: List<Pair<String, String>> = emptyList(),
    val footer: List<Pair<String, String>> = emptyList(),
    val body: List<Pair<String, String>> = emptyList(),
    val float: List<Pair<String, String>> = emptyList(),
    val background: List<Pair<String, String>> = emptyList()
) {

    fun layoutType(): Int = layoutType

    fun popupConfig(): PopupConfig = popupConfig

    fun bounceConfig(): BounceConfig = bounceConfig

    /**
     * A bottom popup: offsets from the top in px (fully expanded at [topOffset], half expanded at
     * [minOffset], collapsed at [bottomOffset]), the state it opens in (a [DitoBehaviorState]), and
     * how it drags and flings.
     */
    class PopupConfig @JvmOverloads constructor(
        private val topOffset: Int = 0,
        private val minOffset: Int = 0,
        private val bottomOffset: Int = 0,
        private val initialState: Int = DitoBehaviorState.STATE_EXPANDED,
        private val fullPopup: Boolean = false,
        private val collapsible: Boolean = false,
        private val halfExpand: Boolean = false,
        private val round: Boolean = true,
        private val floating: Boolean = false,
        private val alwaysExpanded: Boolean = false,
        private val velocityEnabled: Boolean = true,
        private val nestedTouch: Boolean = false,
        private val fling: Boolean = true,
        private val flingFriction: Float = 0.25f,
        private val hideOnDrag: Boolean = true
    ) {
        fun topOffset(): Int = topOffset

        fun minOffset(): Int = minOffset

        fun bottomOffset(): Int = bottomOffset

        fun initialState(): Int = initialState

        fun isFullPopup(): Boolean = fullPopup

        fun isCollapsible(): Boolean = collapsible

        fun isHalfExpand(): Boolean = halfExpand

        /** Whether the popup may be dragged by its rounded top. */
        fun isRound(): Boolean = round

        fun isFloat(): Boolean = floating

        fun isAlwaysExpanded(): Boolean = alwaysExpanded

        fun isVelocityEnabled(): Boolean = velocityEnabled

        fun nestedTouchEnabled(): Boolean = nestedTouch

        fun fling(): Boolean = fling

        fun flingFriction(): Float = flingFriction

        /** Whether a drag down past the collapsed offset hides the popup. */
        fun offsetFriction(): Boolean = hideOnDrag
    }

    /**
     * A bouncing page: whether it bounces and may be pulled open (expandable, up to [maxOffset]
     * px), how far the content follows the finger ([bounceRatio]) and how quickly it settles
     * ([friction]); [isExpandBehavior] picks the behavior that keeps the pulled-open state.
     */
    class BounceConfig @JvmOverloads constructor(
        private val bounceEnabled: Boolean = true,
        private val expandable: Boolean = false,
        private val expandBehavior: Boolean = false,
        private val maxOffset: Int = 0,
        private val bounceRatio: Float = 0.5f,
        private val friction: Float = 0.3f
    ) {
        fun isBounceEnabled(): Boolean = bounceEnabled

        fun isExpandable(): Boolean = expandable

        fun isExpandBehavior(): Boolean = expandBehavior

        fun maxOffset(): Int = maxOffset

        fun bounceRatio(): Float = bounceRatio

        fun friction(): Float = friction
    }
}

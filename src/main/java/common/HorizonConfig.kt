package common

import X.HorizonPlayer
import com.bytedance.android.horizon.engine.PlainHorizonPlayer

/** A horizon view's switches that its presenters and controllers read. */
open class HorizonConfig {
    /** The player manager is made only when first needed. */
    @JvmField
    var lazyPlayerInit = false

    /** Observers go through the manager's observe and remove calls, one per event. */
    @JvmField
    var useSeparateObservers = false

    /** The player controller uses the player manager shared by the owner, not one of its own. */
    @JvmField
    var useSharedPlayerManager = false
    @JvmField
    var showPlaceholder = false
    @JvmField
    var trackUserDrag = false
    @JvmField
    var resetDragOnDeselect = false
    @JvmField
    var playConfig: Any? = null

    /** The horizon view builds its pages' frame in code rather than from its layout. */
    @JvmField
    var buildViewInCode = false
    @JvmField
    var usePlayerPresenter = false
    @JvmField
    var useExtraPresenter = false
    @JvmField
    var useDirectAdapter = false
    /** The pager's importantForAccessibility, or -1 to leave it. */
    @JvmField
    var accessibilityMode = -1
    /** A colour resource for the view's background, or none. */
    @JvmField
    var backgroundColor: Int? = null
    @JvmField
    var scrollEnabled = true
    @JvmField
    var outScrollEnabled = true
    @JvmField
    var scrollerGap = 0
    /** The scroller's duration, in ms. */
    @JvmField
    var scrollerOffset = 0f
    /** Dragging the pager pauses the looping playback. */
    @JvmField
    var autoLoop = false
    /** The player presenter also takes speed changes. */
    @JvmField
    var speedEnabled = false
    @JvmField
    var slideParams = SlideParams()
    @JvmField
    var pagerConfig = PagerConfig()

    /** The page width a slide moves by, or none. */
    class SlideParams {
        @JvmField
        var pageWidth: Float? = null
    }

    /** The view-tag key under which a page view keeps its holder, and the holder types. */
    class PagerConfig {
        @JvmField
        var tagKey: Int = com.ss.android.ugc.lifeservices.R.id.hzf
        @JvmField
        var holderTypes: List<Any>? = null
    }

    /** Makes the player a controller binds; by default the video engine's player. */
    @JvmField
    var playerFactory: (ControllerParams) -> HorizonPlayer = { PlainHorizonPlayer() }
}

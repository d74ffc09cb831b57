package common

import android.view.View

/**
 * A layer component of the seek bar (preview, frame-select strip, ...): the bar hands it its view
 * once inflated, its media as it changes, its player once attached, and detaches it at the end;
 * the component observes the bar's shared state meanwhile.
 */
abstract class BaseSeekBarComponent(val context: SeekBarComponentContext) {
    val state: SeekBarComponentState
        get() = context.getComponentState()

    val viewState: SeekBarViewState
        get() = context.getViewState()

    /** The view the component's layer is anchored to. */
    open fun getAnchorView(): View? = null

    open fun observeStates() {}

    open fun onViewCreated(view: View) {}

    /** Whether the component keeps the media from the components after it. */
    open fun shouldInterceptData(value: MediaData): Boolean = false

    open fun onDataChanged(value: MediaData) {}

    open fun onPlayerAttached(player: SeekBarPlayer) {}

    open fun onDetach() {}

    /** Where the component stands among the bar's components. */
    open fun getOrder(): Int = 0

    /** Frame-select needs thumbnails: it is allowed while the bar's player loads them. */
    fun isFrameSelectAllowed(): Boolean = context.playerContext.player?.thumbnailApi != null
}

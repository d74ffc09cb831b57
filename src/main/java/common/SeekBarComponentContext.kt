package common

import android.graphics.Rect

/**
 * The context the seek bar hands its layer components: the pro seek bar's context, plus the state
 * they share, their views' state, the bar's layout and its registry of components.
 */
interface SeekBarComponentContext : ProSeekBarContext {
    fun getComponentState(): SeekBarComponentState

    fun getViewState(): SeekBarViewState

    fun getLayoutContext(): LayoutContext

    /** The bar's components and features by their types: its feature registry. */
    fun getRegistry(): X.SeekBarFeatures = getFeatures()

    /** Where the bar lies on screen. */
    interface LayoutContext {
        /** The area that takes the bar's touches; empty before the bar is laid out. */
        fun touchRect(): Rect
    }
}

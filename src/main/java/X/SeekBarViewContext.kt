package X

import android.view.View

/** The view side of the pro seek bar's context: the bar's root view, null before it is inflated. */
interface SeekBarViewContext {
    fun getRootView(): View?
}

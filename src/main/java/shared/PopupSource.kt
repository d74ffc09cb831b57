package shared

import android.graphics.drawable.Drawable
import android.view.View

/** A popup over the search filter that brings its own background for the filter panel. */
class PopupSource(val backgroundProvider: BackgroundProvider? = null) {
    fun interface BackgroundProvider {
        fun createBackground(view: View): Drawable?
    }
}

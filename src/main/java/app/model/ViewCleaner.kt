package app.model

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView

/**
 * Called by views when they leave the window: stops what would keep running for a view that no
 * longer shows, its view animation and, for an image view, a running animated drawable.
 */
object ViewCleaner {

    @JvmStatic fun clean(view: View) {
        view.clearAnimation()
        if (view is ImageView) {
            val drawable = view.drawable
            if (drawable is Animatable && drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    @JvmStatic fun release(view: View) = clean(view)

    @JvmStatic fun cleanView(view: View) = clean(view)
}

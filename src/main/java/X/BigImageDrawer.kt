package X

import android.content.Context
import android.graphics.Canvas
import android.util.DisplayMetrics
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Draws a large image of a product card onto a canvas, sized by the screen's metrics; true when it
 * drew.
 */
interface BigImageDrawer {
    fun draw(context: Context, canvas: Canvas, request: ImageRequest?, observer: ImageDrawObserver?, metrics: DisplayMetrics?): Boolean
}

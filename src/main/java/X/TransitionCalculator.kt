package X

import android.content.Context

import com.bytedance.photodraweeview.gestures.TransformGestureDetector

/**
 * Measures a drag-to-dismiss: how far the drag has gone against [baseDistance] (the screen
 * height) and how much the image shrinks for it.
 */
class TransitionCalculator(
    @JvmField val detector: TransformGestureDetector,
    context: Context
) {
    /** A drag past this share of [baseDistance] dismisses on release. */
    @JvmField
    var maxDragFactor: Float = 0.25f

    @JvmField
    val baseDistance: Float = context.resources.displayMetrics.heightPixels.toFloat().coerceAtLeast(1f)

    /**
     * The scale for the drag so far, measured from the drag's start: 1 with no downward drag,
     * shrinking linearly to [MIN_SCALE] at a drag of [baseDistance].
     */
    fun calculateScale(): Float {
        val fraction = (detector.translationY / baseDistance).coerceIn(0f, 1f)
        return 1f - fraction * (1f - MIN_SCALE)
    }

    companion object {
        const val MIN_SCALE = 0.5f
    }
}

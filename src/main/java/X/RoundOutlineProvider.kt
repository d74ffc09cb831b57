package X

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/** Clips an edit panel entry to a rectangle with 8dp round corners, as its panel's corners. */
class RoundOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics)
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}

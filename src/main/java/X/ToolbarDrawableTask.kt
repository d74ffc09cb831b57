package X

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Builds a toolbar text item's background: [background]'s colour with its corner radius. A bad
 * colour throws (the toolbar then leaves the item without a background).
 */
class ToolbarDrawableTask(private val view: View, private val background: ToolbarItem.Background) : () -> Drawable {
    override fun invoke(): Drawable = GradientDrawable().apply {
        setColor(Color.parseColor(background.color))
        cornerRadius = background.radius * view.resources.displayMetrics.density
    }
}

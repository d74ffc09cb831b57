package common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.ss.android.ugc.aweme.discover.ui.MultiColumnViewModel

/**
 * The column switch icon's two ambient properties (its single- and double-column looks) and their
 * drawables. A property keeps its initial, default and current values and applies updates to the icon.
 */
class ColumnIconState(val imageView: ImageView, iconRes: Int, val viewModel: MultiColumnViewModel?) {
    class IconProperty(private val imageView: ImageView, val initialValue: IconValue) {
        val defaultValue: IconValue = initialValue
        var currentValue: IconValue? = null
            private set

        fun updateValue(value: IconValue) {
            currentValue = value
            imageView.setImageDrawable(value.drawable)
        }
    }

    val doubleColumnDrawable: Drawable? = ResourcesCompat.getDrawable(imageView.resources, iconRes, null)
    val singleColumnDrawable: Drawable? =
        ResourcesCompat.getDrawable(imageView.resources, com.ss.android.ugc.aweme.discover.ui.R.drawable.single_column_feed_icon, null)
    val doubleColumnProperty: IconProperty? = IconProperty(imageView, IconValue(doubleColumnDrawable))
    val singleColumnProperty: IconProperty? = IconProperty(imageView, IconValue(singleColumnDrawable))
}

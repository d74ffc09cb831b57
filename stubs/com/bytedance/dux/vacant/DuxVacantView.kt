// Stand-in for the maker's design-kit status view (outside SDK, not served by a registry): a
// column with a status image, a title, a description and an action button.
package com.bytedance.dux.vacant

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class DuxVacantView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The status image's size: STANDARD is 100dp square. */
    enum class StatusImageSize(val dp: Int) { STANDARD(100) }

    val imageView: ImageView = ImageView(context)
    val titleView: TextView = TextView(context)
    val descView: TextView = TextView(context)
    val btnView: Button = Button(context)

    init {
        orientation = VERTICAL
        addView(imageView)
        addView(titleView)
        addView(descView)
        addView(btnView)
    }

    var statusImageSize: StatusImageSize = StatusImageSize.STANDARD
        set(value) {
            field = value
            val px = (value.dp * resources.displayMetrics.density).toInt()
            imageView.layoutParams = LayoutParams(px, px)
        }

    var statusImage: Drawable?
        get() = imageView.drawable
        set(value) = imageView.setImageDrawable(value)

    var title: CharSequence?
        get() = titleView.text
        set(value) { titleView.text = value }

    var desc: CharSequence?
        get() = descView.text
        set(value) { descView.text = value }
}

package X

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import support.RowItem

/** One line of a debug detail dialog: the name over its value. */
class DebugInfoItemView(context: Context) : LinearLayout(context) {
    val nameView = TextView(context)
    val valueView = TextView(context)

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(valueView)
    }

    fun bind(item: RowItem) {
        nameView.text = item.left
        valueView.text = item.right
    }
}

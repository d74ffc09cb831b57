package X

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.lifeservices.R

/**
 * One line of a debug table: an index cell (R.id.lph) and then one cell per column. setup lays the
 * cells out for the given columns, each showing its column's name until a row's values are set.
 */
open class TableRowView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    val columnKeyList = mutableListOf<String>()
    val tvList = mutableListOf<TextView>()

    init {
        orientation = HORIZONTAL
    }

    /** Lays out the cells for columnKeys; cellWidth (px) fixes each cell's width, null fits the text. */
    fun setup(columnKeys: List<String>, cellWidth: Int?) {
        removeAllViews()
        columnKeyList.clear()
        tvList.clear()
        addView(cell("#", cellWidth).apply { id = R.id.lph })
        for (key in columnKeys) {
            val cell = cell(key, cellWidth)
            tvList.add(cell)
            addView(cell)
        }
        columnKeyList.addAll(columnKeys)
    }

    private fun cell(text: String, width: Int?) = TextView(context).apply {
        this.text = text
        val padding = (resources.displayMetrics.density * 4).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(width ?: LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }
}

package X

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

/**
 * The layout a stuck Dito view sits in when it sticks inside a part of the page (the [docker]
 * view it belongs to). In sub-layout mode it keeps its content inside its own bounds; with a
 * variable height it takes the height its content measures, else at most the docker's height.
 */
@SuppressLint("ViewConstructor")
class StickSubLayout(
    context: Context,
    val docker: BaseDitoView<*>?,
    val subLayoutMode: Boolean,
    val variableHeight: Boolean
) : LinearLayout(context) {

    init {
        clipChildren = subLayoutMode
        clipToPadding = subLayoutMode
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val dockerHeight = docker?.height ?: 0
        if (!variableHeight && subLayoutMode && dockerHeight in 1 until measuredHeight) {
            setMeasuredDimension(measuredWidth, dockerHeight)
        }
    }
}

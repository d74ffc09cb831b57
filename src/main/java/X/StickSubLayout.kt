package X

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

/**
 * The frame of a stuck sub view (a part of the component [docker]): in [clipMode] it is no
 * taller than the docker's part still on screen; with [variableHeight] it follows the sub view's
 * height as it changes.
 */
@SuppressLint("ViewConstructor")
class StickSubLayout(
    context: Context,
    val docker: BaseDitoView<*>?,
    private val clipMode: Boolean,
    private val variableHeight: Boolean
) : LinearLayout(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val dockerView = docker ?: return
        if (clipMode && !variableHeight && dockerView.isAttachedToWindow) {
            val rect = android.graphics.Rect()
            val visible = if (dockerView.getGlobalVisibleRect(rect)) rect.height() else 0
            if (visible in 1 until measuredHeight) {
                setMeasuredDimension(measuredWidth, visible)
            }
        }
    }
}

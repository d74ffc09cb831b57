/*
 * Positions floating Dito views in a FrameLayout and keeps their vertical offsets across
 * relayouts. A child counts as floating when it is a BaseDitoView whose node config does not set
 * isFloatDisabled to true. With preserveOffsets on, onLayout records the tops of floating children
 * already offset, lets FrameLayout reposition them, then moves them back. Every other floating
 * child goes through applyInitOffset, which marks it in the model's temporary values so later
 * passes restore it instead of offsetting it again.
 */
package com.bytedance.ies.ugc.aweme.dito.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundFrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

class DitoFloatLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {
    companion object {
        fun isFloatView(view: View) = view is BaseDitoView<*> && view.model?.ditoNode?.config?.isFloatDisabled != true
    }

    //浮动层的初始偏移，position含bottom的view据此上移
    var initialTopOffset:Int? = null
    var preserveOffsets = false

    fun applyInitOffset(view: BaseDitoView<*>) {
        // Views not yet taller than their minimum height get no mark, so the offset is tried again
        // on the next layout pass.
        if (view.height > view.minimumHeight) {
            val initialOffset = initialTopOffset
            if (initialOffset != null) {
                if(view.model?.ditoNode?.style?.position?.contains("bottom") == true) {
                    view.offsetTopAndBottom(-initialOffset)
                }
                //标记处理过了，offset保持
                view.model?.putTemporary(true,"float_view_has_init_offset")
                view.model?.putTemporary(initialOffset,"float_frame_init_top")
                view.model?.putTemporary(view.top,"float_view_init_top")
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val offsets: Map<View, Int>? =
            if (preserveOffsets) {
                // Only children that are already laid out and marked are recorded, keyed by view
                // with their top before super repositions them.
                children.filter { isFloatView(it) && ViewCompat.isLaidOut(it) }
                    .filter {(it as BaseDitoView<*>).model?.getTemporary(
                        "float_view_has_init_offset"
                    ) == true
                    }
                    .associateBy({ it },{ it.top })}
            else null
        super.onLayout(changed, left, top, right, bottom)
        if (preserveOffsets) {
            children.filter {isFloatView(it)}
                .forEach {
                    val offset =
                        offsets?.get(it)
                    if (offset != null) {
                        //布局前记录过的top，这里恢复
                        (it as RoundFrameLayout).offsetTopAndBottom(offset - it.top)
                    } else {
                        //没有记录过，应用初始偏移
                        applyInitOffset(it as BaseDitoView<*>)
                    }
                }
        }
    }

}

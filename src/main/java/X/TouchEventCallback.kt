package X

import android.view.MotionEvent
import androidx.recyclerview.widget.DitoNestedRecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Decides, for a Dito page shown as a full-page popup, whether its list keeps a touch: while the
 * list rests at its top, a touch that the popup behavior may take is left to the behavior.
 */
class TouchEventCallback(private val fragment: DitoFragment) : DitoNestedRecyclerView.OnTouchEventCallback {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val list = fragment.ditoList ?: return true
        val behaviorTakes = fragment.interactBehavior?.canInteract() == true && !list.canScrollVertically(-1)
        return !behaviorTakes
    }
}

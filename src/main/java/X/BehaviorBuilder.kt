package X

import android.content.Context
import com.bytedance.ies.ugc.aweme.dito.interact.CustomBottomBehavior

/**
 * Builds the behavior of a Dito page shown as a bottom popup: its expanded ([minOffSet]),
 * half-expanded ([midOffset], when [enabled]) and collapsed ([expandOffset]) top offsets in px,
 * whether it can be dragged, hidden by a drag ([collapsible]) and flung.
 */
class BehaviorBuilder(private val context: Context) {
    var minOffSet = 0
    var midOffset = 0
    var expandOffset = 0
    var enabled = false
    var draggable = false
    var collapsible = false
    var fling = true
    var isVelocityEnabled = true

    fun build(): CustomBottomBehavior = CustomBottomBehavior(context).also {
        it.minOffSet = minOffSet
        it.midOffset = midOffset
        it.expandOffset = maxOf(expandOffset, midOffset, minOffSet)
        it.halfExpandEnabled = enabled
        it.draggable = draggable
        it.hideable = collapsible
        it.fling = fling
        it.isVelocityEnabled = isVelocityEnabled
    }
}

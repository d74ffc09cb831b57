package X

import android.content.Context
import android.view.View
import com.bytedance.ies.ugc.aweme.dito.interact.BounceBehavior

/**
 * Builds the behavior of a bouncing Dito page ([BounceBehavior]): whether it may be pulled open and
 * how far, how far it follows the finger, how quickly it settles and whether nested flings bounce.
 */
open class BounceBehaviorBuilder(protected val context: Context) {
    var expandable = false
    var maxExpandOffset = 0
    var bounceRatio = 0.5f
    var friction = 0.3f
    var nested = false

    protected open fun create(): BounceBehavior<View> = BounceBehavior(context)

    fun build(): BounceBehavior<View> = create().also {
        it.expandable = expandable
        it.maxExpandOffset = maxExpandOffset
        it.bounceRatio = bounceRatio
        it.friction = friction
        it.nested = nested
    }
}

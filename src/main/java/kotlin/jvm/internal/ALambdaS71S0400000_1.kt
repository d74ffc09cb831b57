/*
 * Handles a bubble dismissal with two arguments, where only the second is read, as a ChangeReason.
 * Every branch reports the dismissal for the bubble's current entity, or the fallback entity when
 * it has none, and then sets the bubble's own state to BubbleDismiss. Branches 0 and 1 then notify
 * dismissChannel directly. Branches 2 and 3 instead start a coroutine with the same objects and
 * leave further handling to it.
 */
package kotlin.jvm.internal

import shared.BadgeController
import shared.BadgeItem
import shared.BadgeState
import shared.BubbleListener
import shared.ChangeReason

import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity

import kotlin.coroutines.jvm.internal.ASLambdaS15S0401000_1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class ALambdaS71S0400000_1(
        var controller: BadgeController,
        var bubble: BadgeItem,
        var fallbackEntity: MsgReachEntity,
        var dismissChannel: BubbleListener<BadgeState>,
        val branch: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    // Each branch runs the body of one of the lambdas merged into this class.
    final override fun invoke(start: Any?, end: Any?): Any? {
        return when (branch) {
            0 -> {
                val reason = end as ChangeReason
                val entity = bubble.currentEntity() ?: fallbackEntity
                controller.reportDismiss(entity, reason)
                bubble.stateChannel.onChange(BadgeState.BubbleDismiss)
                // dismissChannel is told only when this bubble is still the controller's current
                // one by identity and the user did not dismiss it by a click; a bubble that was
                // replaced, or a user click, leaves the channel silent.
                if (controller.currentBubble === bubble && reason != ChangeReason.UserClicked) {
                    dismissChannel.onChange(BadgeState.BubbleDismiss)
                }
                Unit
            }
            1 -> {
                val reason = end as ChangeReason
                val entity = bubble.currentEntity() ?: fallbackEntity
                controller.reportDismiss(entity, reason)
                bubble.stateChannel.onChange(BadgeState.BubbleDismiss)
                if (controller.currentBubble === bubble && reason != ChangeReason.UserClicked) {
                    dismissChannel.onChange(BadgeState.BubbleDismiss)
                }
                Unit
            }
            2 -> {
                val reason = end as ChangeReason
                val entity = bubble.currentEntity() ?: fallbackEntity
                controller.reportDismiss(entity, reason)
                bubble.stateChannel.onChange(BadgeState.BubbleDismiss)
                // The coroutine runs in GlobalScope, so it outlives the caller, and invoke returns
                // Unit before it runs.
                GlobalScope.launch(
                    block = ASLambdaS15S0401000_1(controller, bubble, reason, dismissChannel, null, 6)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            3 -> {
                val reason = end as ChangeReason
                val entity = bubble.currentEntity() ?: fallbackEntity
                controller.reportDismiss(entity, reason)
                bubble.stateChannel.onChange(BadgeState.BubbleDismiss)
                // Same as branch 2; only the branch number passed to the coroutine differs.
                GlobalScope.launch(
                    block = ASLambdaS15S0401000_1(controller, bubble, reason, dismissChannel, null, 7)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            else -> null
        }
    }
}

/*
 * Two-argument callback that sends a "keyboard" bridge event for the panel's item on every call,
 * with state always "shown" and fromComment 1 if trackOnShow is set, else 0.
 */
package app.model

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class KeyboardShownTracker(
    val state: CommentInputState,
    val trackOnShow: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(shown: Any?, extra: Any?): Any? {
        // A null or non-Boolean first argument throws before anything is sent.
        val isShown = shown as Boolean
        BridgeEventSender.send(
            BridgeEventPayload(
                event = "commentPanelJSBEvent",
                action = "keyboard",
                itemId = state.panelParams.commentPanelData.commentGroupData.itemID,
                state = "shown",
                fromComment = if (trackOnShow) 1 else 0
            )
        )
        return Unit
    }
}

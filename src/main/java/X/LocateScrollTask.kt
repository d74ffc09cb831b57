package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.interact.AbstractInteractBehavior
import com.bytedance.ies.ugc.aweme.dito.provider.handler.DitoLocateActionHandler

/** The half-screen page settled without expanding: it expands, and the node is located. */
class LocateScrollTask(
    private val behavior: AbstractInteractBehavior<out View>,
    private val handler: DitoLocateActionHandler,
    private val event: DitoActionEvent,
    private val config: LocateConfig
) : () -> Unit {
    override fun invoke() {
        behavior.expand()
        handler.locate(event, config)
    }
}

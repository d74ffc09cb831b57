package lambdas

import shared.DanmakuBindingScope
import shared.MaskUpdateEvent

/**
 * The danmaku mask compat's handler of MaskUpdateEvent (kind 12, the only kind the first commit
 * makes): the event's mask becomes the one the bound view clips danmaku to.
 */
class MaskEventHandler(val kind: Int) : Function2<DanmakuBindingScope, MaskUpdateEvent, Unit> {
    override fun invoke(scope: DanmakuBindingScope, event: MaskUpdateEvent) {
        scope.maskPath = event.path
    }
}

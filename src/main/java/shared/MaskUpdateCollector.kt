package shared

import android.graphics.Path
import kotlin.coroutines.Continuation

/** Sends each new mask to the view bound in scope as a MaskUpdateEvent. */
class MaskUpdateCollector(val scope: DanmakuBindingScope, val completion: Continuation<Any?>?) : suspend (Path?) -> Unit {
    override suspend fun invoke(path: Path?) {
        scope.dispatch(MaskUpdateEvent(path))
    }
}

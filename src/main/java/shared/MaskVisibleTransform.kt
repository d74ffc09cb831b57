package shared

import android.graphics.Path
import kotlin.coroutines.Continuation

/** The mask while the mask switch is on, else null: (mask, true) gives mask, (mask, false) null. */
class MaskVisibleTransform(val completion: Continuation<Any?>?) : suspend (Path?, Boolean) -> Path? {
    override suspend fun invoke(path: Path?, visible: Boolean): Path? = if (visible) path else null
}

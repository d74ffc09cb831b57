package shared

import com.ss.android.ugc.playerkit.model.BarrageMaskData
import kotlin.coroutines.Continuation

/** The item's mask data while the danmaku view shows, else null (no mask to draw). */
class MaskCombineTransform(val completion: Continuation<Any?>?) : suspend (BarrageMaskData?, Boolean) -> BarrageMaskData? {
    override suspend fun invoke(data: BarrageMaskData?, shown: Boolean): BarrageMaskData? = if (shown) data else null
}

package shared

import android.graphics.Path
import android.graphics.Rect
import androidx.core.graphics.PathParser
import com.ss.android.ugc.aweme.feed.danmaku.ultra.compat.DanmakuMaskCompat
import com.ss.android.ugc.playerkit.model.BarrageMaskData
import kotlin.coroutines.Continuation

/**
 * Makes the mask path for the danmaku view: the mask data's SVG (its info) is parsed into one path,
 * scaled from its viewBox onto the video's rect and placed in the danmaku view's rect, the view's
 * parts outside the video being masked too. No data, an empty rect or an SVG that does not parse
 * gives null (no mask).
 */
class MaskRectCombiner(val compat: DanmakuMaskCompat, val completion: Continuation<Any?>?) :
    suspend (Rect, Rect, BarrageMaskData?) -> Path? {
    override suspend fun invoke(videoRect: Rect, viewRect: Rect, data: BarrageMaskData?): Path? {
        val svg = data?.info
        if (svg.isNullOrEmpty()) return null
        return try {
            val (path, viewBox) = compat.parseSvg(svg) { paths ->
                val combined = Path()
                for (d in paths) {
                    PathParser.createPathFromPathData(d)?.let { combined.addPath(it) }
                }
                combined
            }
            compat.transformPath(path, viewBox, videoRect, viewRect)
            path
        } catch (e: Exception) {
            null
        }
    }
}

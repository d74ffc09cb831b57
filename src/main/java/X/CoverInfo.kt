package X

import com.ss.android.ugc.aweme.base.model.UrlModel

/** A cover to show and the size to show it at; EMPTY when there is no video. */
class CoverInfo(@JvmField val cover: UrlModel?, @JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField
        val EMPTY = CoverInfo(null, 0, 0)
    }
}

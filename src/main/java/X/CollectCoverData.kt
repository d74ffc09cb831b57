package X

import com.ss.android.ugc.aweme.base.model.UrlModel

/** The kind of a collected video's cover. */
enum class CollectCoverType { LIVE, IMAGE, VIDEO }

/** A liked video card's cover: its kind, its width-to-height ratio and its image (none when unknown). */
class CollectCoverData(val type: CollectCoverType, val ratio: Float, @JvmField val coverUrl: UrlModel?) {
    /** A cover of [type] with no image, at the cards' ratio; [flags] as the callers pass them. */
    constructor(type: CollectCoverType, flags: Int) : this(type, 1.4545455f, null)
}

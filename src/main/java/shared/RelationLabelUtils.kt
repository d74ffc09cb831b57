package shared

import com.ss.android.ugc.aweme.feed.model.RelationLabel

/** The relation labels of feed items. */
object RelationLabelUtils {
    /** Whether the label marks an item that friends share often; the first commit gives no label type for it: no. */
    @JvmStatic
    fun isHotShare(label: RelationLabel?): Boolean = false
}

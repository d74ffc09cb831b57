/*
 * An experiment setting whose default config holds a nullable set of tag strings, read through two
 * lazily built sets.
 */
package com.ss.android.ugc.aweme.adaptation

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("feed_adaptation_vn_face_tag_filter")
object FeedAdaptationVnFaceTagFilter {

    @Group(isDefault = true)
    val DEFAULT = FeedAdaptationVnFaceTagFilterConfig()

    /**
     * Computed once on first read, and a null filterSet becomes an empty set.
     */
    val filterSetLazy by lazy { DEFAULT.filterSet ?: HashSet<String>() }
    /**
     * A separate copy of the first set, so changing one set leaves the other as it was.
     */
    val secondFilterSetLazy by lazy { HashSet<String>(filterSetLazy) }

    data class FeedAdaptationVnFaceTagFilterConfig(
        val filterSet: HashSet<String>? = HashSet<String>()
    )
}

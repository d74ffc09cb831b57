/*
 * Collects a slide's report fields in mutable properties; build then passes them to a
 * PlayTimeModel with a copy of the accumulated base params.
 */
package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Builds a [PlayTimeModel] field by field, starting from the page's base params. */
class PlayTimeBuilder {
    var aweme: Aweme? = null
    var enterFrom: String? = null
    var enterMethod: String? = null
    var groupId: String? = null
    var authorId: String? = null
    var rank: Int? = null
    var position: Int = 0
    var duration: Long = 0
    var playDuration: Long = 0
    var slideDirection: String? = null
    var pageType: String? = null
    var scene: String? = null
    /**
     * Keeps insertion order; applying a key again overwrites its earlier value, and null params
     * add nothing.
     */
    private val baseParams = LinkedHashMap<String, String>()

    fun applyBaseParams(params: Map<String, String>?) {
        params?.let { baseParams.putAll(it) }
    }

    /**
     * The copy keeps later applyBaseParams calls from changing a model already built.
     */
    fun build(): PlayTimeModel = PlayTimeModel(
        aweme, enterFrom, enterMethod, groupId, authorId, rank, position, duration, playDuration,
        slideDirection, pageType, scene, LinkedHashMap(baseParams)
    )
}

package X

import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct

/** What a nearby guide bubble shows and logs: its page, data key, bubble, tag, enter method and log extra. */
class EventBuilder(
    val pageName: String,
    val dataKey: String,
    val bubble: NearbyGeneralBubbleStruct?,
) {
    var tag: String? = null
        private set
    var enterMethod: String? = null
    var logExtra: String? = null
    var isAnimate: Boolean = true

    /** The page's params for the show logs. */
    val pageParams: Map<String, Any?>
        get() = mapOf("page_name" to pageName, "enter_method" to enterMethod, "log_extra" to logExtra)

    fun setTag(tag: String): EventBuilder {
        this.tag = tag
        return this
    }
}

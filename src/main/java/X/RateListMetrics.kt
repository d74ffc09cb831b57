package X

import com.ss.android.ugc.aweme.location.SimpleLocationHelper

/** What a Dito page's tracers follow (the builders its page context is made with). */
interface DitoTracer {
    /** The name its traces go under. */
    val traceName: String
}

/** Follows the page's stages (created, data arrived, shown). */
class DitoPageTracer : DitoTracer {
    override val traceName: String = "dito_page"
}

/** Follows the page's requests. */
class DitoRequestTracer : DitoTracer {
    override val traceName: String = "dito_request"
}

/** The setup-to-load timing of one opening of a page, under its request id. */
data class SetupLoadMetric(val requestId: String)

/**
 * The entering time of one opening of a page: counted from [startTimeMillis] (elapsedRealtime),
 * leaving out [ignoreLoadingTimeMillis] that the host spent before the page.
 */
data class EnterTimeMetric(
    val requestId: String,
    val startTimeMillis: Long,
    val ignoreLoadingTimeMillis: Long
)

/**
 * The blocks a page adds around the server's page (its plus-block list): each a block name with
 * its state; a null pair adds nothing.
 */
class DitoViewConfig(vararg blocks: Pair<String, Any?>?) {
    val blocks: List<Pair<String, Any?>> = blocks.filterNotNull()

    fun has(name: String): Boolean = blocks.any { it.first == name }
}

/** The request id one opening of the rating list hands to the next page that asks for it once. */
object RequestIdCache {
    @Volatile
    var requestId: String? = null

    fun peek(): String? = requestId

    fun clear() {
        requestId = null
    }
}

/** Reads the location-permission flag the rating list reports, the first time it is asked for. */
class RateListTrackerInitializer : () -> Boolean {
    override fun invoke(): Boolean = SimpleLocationHelper.isLocationEnabled()
}

package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo

import com.bytedance.ies.ugc.aweme.dito.data.DitoPage

/**
 * A stage of a Dito page's request, told to its plug-ins and components: its name
 * ("API_REQUEST_START", "API_REQUEST_SUCCESS", "REQUEST_COMPLETE", "REQUEST_ERROR", "DATA_REFRESH", "DATA_UPDATE", ...),
 * the params the request sent, the page it brought and, for an error, the error.
 */
class DitoStateEvent @JvmOverloads constructor(
    val name: String,
    val fetchParams: DitoRequestParams? = null,
    @get:JvmName("pageData")
    val page: DitoPage? = null,
    val error: Throwable? = null,
    val extraData: MutableMap<String, Any?> = mutableMapOf()
) {

    /** The stage's name, as the readers that call it a state read it. */
    @get:JvmName("stateName")
    val state: String
        get() = name

    fun getState(): String = name

    /** The page the request brought (null before it came, or for an error). */
    fun getPage(): DitoPage? = page

    fun getType(): String = name

    /** The stage's name, as the rate list reads it by type. */
    @get:JvmName("typeName")
    val type: String
        get() = name

    /** The info of the page the request brought (an empty one before it came). */
    val pageInfo: DitoPageInfo
        get() = page?.info ?: DitoPageInfo()

    /** The stage's name, as the plug-ins that watch the request's stages read it. */
    val eventName: String
        get() = name

    /** The page rendered the server's page (its request completed). */
    fun isRenderSuccess(): Boolean = name == "REQUEST_COMPLETE"

    /** The page's first screen is shown. */
    fun isFirstScreenShown(): Boolean = name == "FIRST_SCREEN_SHOWN"

    fun isError(): Boolean = error != null || name.endsWith("ERROR")

    /** What the request was for: the channel its page came on ("main", or a node's). */
    val target: Target
        get() = Target(page?.info?.channelName ?: "")

    class Target(val name: String)

    override fun toString(): String = "DitoStateEvent(name=$name, error=$error)"
}

package X

import com.ss.ugc.live.sdk.msg.utils.Result

/** The finished result of a message request, with the tag of the request kind that made it. */
class ProviderResult(val tag: Any, val result: Result) {
    /** The request kind that made the result (the tag, under the name the app's provider reads). */
    val request: Any get() = tag
}

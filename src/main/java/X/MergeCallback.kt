package X

import com.ss.android.ugc.aweme.fe.method.commerce.OpenPublishMethod
import com.ss.android.ugc.aweme.services.IExternalService
import org.json.JSONArray

/**
 * Hands the downloaded material of an openPublish call to the creation tools, which merge it into
 * a video and open its publish page with the page's challenges; the page hears whether that opened.
 */
class MergeCallback(
    private val method: OpenPublishMethod,
    private val jsCallback: JsCallback,
    private val challenges: JSONArray,
    private val externalService: IExternalService,
) : (String) -> Unit {
    override fun invoke(filePath: String) {
        val names = (0 until challenges.length()).map { challenges.optString(it) }.filter { it.isNotEmpty() }
        val opened = externalService.publishService().openPublishWithMaterial(
            method.getContext(), filePath, method.contentType, names, method.shootWay, method.requestId
        )
        if (opened) {
            jsCallback.onSuccess(null)
        } else {
            jsCallback.onFailed(-1, "publish unavailable")
        }
    }
}

package X

import android.net.Uri

/**
 * A payment page whose schema asks for its main document to be fetched by a JS worker
 * ("cj_use_js_worker=1") instead of by the web view.
 */
object JsWorkerUtils {
    @JvmStatic
    fun isJsWorkerUri(uri: Uri?): Boolean {
        if (uri == null || uri.isOpaque) return false
        return uri.getQueryParameter("cj_use_js_worker") == "1"
    }
}

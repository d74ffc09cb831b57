package shared

import X.JsCallback
import org.json.JSONObject

/** Answers a page's download call with the saved file's path: {"file_path": path}. */
class DownloadSuccessCallback(private val callback: JsCallback) : (String) -> Unit {
    override fun invoke(path: String) {
        callback.onSuccess(JSONObject().put("file_path", path))
    }
}

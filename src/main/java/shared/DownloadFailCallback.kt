package shared

import X.JsCallback

/** Answers a page's download call with the failure's code and message. */
class DownloadFailCallback(private val callback: JsCallback) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.onFailed(code, msg)
    }
}

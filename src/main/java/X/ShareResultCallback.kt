package X

/** Answers a page's share call: code 1 with the share's outcome, or code 0 with the reason it failed. */
class ShareResultCallback(private val callback: JsCallback) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (success) callback.onSuccess(null) else callback.onFailed(0, msg)
    }
}

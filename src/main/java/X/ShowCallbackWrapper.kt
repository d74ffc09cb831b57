package X

/** Passes a show outcome on to the callback it wraps. */
class ShowCallbackWrapper(val callback: ShowCallback) : ShowCallback() {
    override fun onShow() {
        super.onShow()
        callback.onShow()
    }

    override fun onShowFailed() {
        super.onShowFailed()
        callback.onShowFailed()
    }
}

package X

/** A view that shows a share token as it loads: what the token-share dialog answers to its controller and presenter. */
interface TokenShareView {
    fun isViewValid(): Boolean
    fun onLoadSuccess()
    fun onLoading()
    fun updateText(text: String)
    fun setTitle(title: String)
    fun onLoadError(throwable: Throwable?)
}

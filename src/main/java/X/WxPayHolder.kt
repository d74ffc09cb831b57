package X

/**
 * The one call that waits for WeChat's answer, set when the mini program is launched and cleared
 * once the page has its result.
 */
object WxPayHolder {
    @JvmStatic
    var current: WxPayResultListener? = null
}

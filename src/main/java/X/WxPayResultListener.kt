package X

/**
 * A page call waiting for WeChat's answer: the WeChat callback hands it the SDK's response.
 */
interface WxPayResultListener {
    fun onResp(resp: Any)
}

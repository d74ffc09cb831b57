package shared

import X.JsCallback

/** Asks the host of the WebView with this id to answer the page's callback with its info. */
class WebViewInfoEvent(@JvmField val webViewId: Int, @JvmField val callback: JsCallback)

/* Stand-in for the Forest resource loader SDK (outside code): one request, as the loader took it. */
package com.bytedance.forest.model

class Request(val url: String, val params: RequestParams) {
    val originUrl: String get() = url
    val scene: Scene? get() = params.scene
    val enableMemoryCache: Boolean get() = !params.LJIILJJIL
    val geckoModel: GeckoModel
        get() = GeckoModel(params.accessKey ?: "", params.channel ?: "", params.bundle ?: "")
}

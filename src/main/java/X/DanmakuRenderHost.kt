package X

/** The DDanmaku render host: draws a bound request's session with its config. */
class DanmakuRenderHost(config: DanmakuRenderConfig) : DanmakuRenderer(config) {
    var request: DanmakuBindRequest? = null

    fun bind(request: DanmakuBindRequest?) {
        if (request != null) {
            this.request = request
        }
    }

    override fun release() {
        super.release()
        request = null
    }
}

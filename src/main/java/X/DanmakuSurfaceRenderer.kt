package X

/** The surface renderer of the default danmaku path: the binder of the item it draws, and the item's session. */
open class DanmakuSurfaceRenderer(config: DanmakuRenderConfig) : DanmakuRenderer(config) {
    var binder: DanmakuBinder? = null
    var currentSession: Any? = null

    open fun bind(task: DanmakuBinder) {
        binder = task
    }

    open fun setSession(newSession: Any) {
        currentSession = newSession
    }

    /** Drops what was drawn, keeping the binder and session. */
    open fun reset() {
        pendingRect = null
        cachedRect = null
    }

    override fun release() {
        super.release()
        binder = null
        currentSession = null
    }
}

package X

/** What a render host draws for one item: its aid, the session and the binder. */
class DanmakuBindRequest(val aid: String?) {
    var session: Any? = null
    var binder: DDanmakuBinder? = null
}

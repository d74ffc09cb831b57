package Y

/**
 * A no-argument function chosen by kind that gives a danmaku proxy presenter its modules, holding
 * the host (a view or the placement style) and the danmaku key. Kinds 0 (pad) and 1 (horizontal
 * and native feed) show nothing of what they give, so they give none (null).
 */
class ProxyPresenterSource(val host: Any?, val key: String?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

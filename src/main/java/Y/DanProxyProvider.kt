package Y

/**
 * A no-argument function chosen by kind that gives a danmaku proxy presenter its modules. Kind 25
 * (the danmaku service's proxy module) shows nothing of what it gives, so it gives none (null).
 */
class DanProxyProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

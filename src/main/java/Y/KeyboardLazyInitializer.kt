package Y

/**
 * Merged lazy initializer, chosen by kind. Kind 8: the search keyboard watcher's lazy state, which
 * nothing reads; its first-commit caller shows no value, so it holds none.
 */
class KeyboardLazyInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

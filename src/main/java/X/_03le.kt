package X

/**
 * The nearby live card's fallback preview switch, read when the live-preview setting switch is
 * off. No settings server is here, so it reads off.
 */
class _03le : () -> Any? {
    override fun invoke(): Any? = false
}

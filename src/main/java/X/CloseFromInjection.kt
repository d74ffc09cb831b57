package X

/** What a dismissed bubble task injects under "close_from"; no close source is known, so it gives null. */
class CloseFromInjection : () -> Any? {
    override fun invoke(): Any? = null
}

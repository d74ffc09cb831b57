package X

/** What a preload task of the recommend item tells; nothing shows what, so it hears nothing. */
class LynxTaskCallbacks {
    companion object {
        @JvmField
        val instance = LynxTaskCallbacks()
    }
}

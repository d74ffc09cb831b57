package X

/**
 * The current view-tree hook state. While one is set, an activity that stops forces a pre-draw pass
 * of its window before it goes (so that pending draws finish); null means no hook is active.
 */
object HookState {

    @JvmField @Volatile var current: Any? = null

    @JvmStatic
    var instance: Any?
        get() = current
        set(value) {
            current = value
        }
}

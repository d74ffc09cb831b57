package app.model

/**
 * The active skin hook state. While one is set, an activity that stops forces a pre-draw pass of
 * its window; null (the default) means no skin hook is active. [enabled], [config] and [current]
 * are the names callers read it under.
 */
object SkinFlags {

    @JvmField @Volatile var current: Any? = null

    @JvmStatic
    var enabled: Any?
        get() = current
        set(value) {
            current = value
        }

    @JvmStatic
    var config: Any?
        get() = current
        set(value) {
            current = value
        }
}

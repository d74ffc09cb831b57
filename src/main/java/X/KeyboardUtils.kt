package X

/** The search keyboard experiment, per scene: whether the voice panel's guideline sits over the keyboard. Off on every scene here. */
object KeyboardUtils {
    @JvmStatic
    fun isEnabled(scene: String?): Boolean = false
}

package app.model

/** Whether the shell-temperature checks run; no setting turns them on here. */
object ShellConfig {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}

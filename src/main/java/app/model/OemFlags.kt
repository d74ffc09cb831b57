package app.model

/** Process-wide flags about the OEM features the app has hooked into. */
object OemFlags {
    /** Set once the app watches the OEM's mini-window settings. */
    @JvmStatic
    var miniWindowRegistered: Boolean = false
}

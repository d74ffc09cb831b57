package X

/** The screen's orientation, in Configuration.orientation's order (undefined, portrait, landscape). */
enum class ScreenOrientation {
    UNKNOWN, PORTRAIT, LANDSCAPE
}

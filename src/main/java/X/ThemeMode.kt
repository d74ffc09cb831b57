package X

/** The theme a danmaku is drawn in. */
enum class ThemeMode {
    Light, Dark
}

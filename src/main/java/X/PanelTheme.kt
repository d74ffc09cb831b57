package X

/** The long-press panel's colour theme. */
enum class PanelTheme {
    LIGHT,
    DARK,
}

package X

/** The colour theme of a dux dialog. */
enum class DialogTheme {
    LIGHT,
    DARK,
}

package common

/** The close icon of a native dynamic pop view's bottom panel: light, dark or none. */
enum class PopCloseStyle {
    LIGHT,
    DARK,
    NO_CLOSE_ICON
}

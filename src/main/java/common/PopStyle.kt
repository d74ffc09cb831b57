package common

/** How a native dynamic pop view shows: a bottom panel or one of the two centre dialogs. */
enum class PopStyle {
    BOTTOM,
    CENTER,
    CENTER_ENHANCE
}

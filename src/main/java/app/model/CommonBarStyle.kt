package app.model

/**
 * Where the common bar of a photo detail card sits; each style is picked by its priority.
 */
enum class CommonBarStyle(val priority: Int) {
    COMMON_BAR_UNDER_PIC(1),
    COMMON_BAR_UNDER_TIME(2),
    COMMON_BAR_UNDER_PIC_LARGE_PAGE(3),
}

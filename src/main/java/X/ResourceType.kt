package X

/** The kinds of common resource a handler takes. */
enum class ResourceType {
    BOTTOM_BANNER,
    POPUP
}

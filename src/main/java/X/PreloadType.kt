package X

/**
 * How a cube's resources were loaded ahead: the old preload, or a Lynx or web prefetch.
 */
enum class PreloadType {
    OLD_PRELOAD, LYNX, WEB
}

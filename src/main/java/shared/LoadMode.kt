package shared

/** How a nearby preload request is held to its timeout. */
enum class LoadMode { STRICT }

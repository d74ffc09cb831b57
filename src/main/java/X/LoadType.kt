package X

/** Whether a cube card's load is the real one or a preload. */
enum class LoadType {
    LOAD, PRELOAD
}

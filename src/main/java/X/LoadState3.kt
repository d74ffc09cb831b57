package X

/** Where an embedded Lynx view's load stands. */
enum class LoadState3 {
    INIT,
    LOADING
}

package X

/**
 * Where a tempo loader delegate's card is in its load.
 */
enum class LoadStatus3 {
    INIT, LOADING, LOADED_FAIL, LOADED_SUCCESS, UNKNOWN
}

package X

/**
 * Where a cube (Lynx card) load is: INIT, then LOADING, then SUCCESS or FAIL; DESTROYED at its end.
 */
enum class CubeLoadState {
    INIT, LOADING, SUCCESS, FAIL, DESTROYED
}

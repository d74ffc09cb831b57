package X

/**
 * The lifecycle of a cube delegate's card, as the host moves it.
 */
enum class CubeState {
    CREATED, SHOWN, HIDDEN, DESTROYED
}

package X

/** How the voice entrance is being pressed: not at all, clicked, or held down (press to talk). */
enum class VosPressState {
    NONE,
    CLICK,
    PRESS,
}

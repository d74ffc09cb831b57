package X

/** How the voice entrance starts input: by a click, or by holding it down. */
enum class EntranceAction {
    CLICK,
    PRESS,
}

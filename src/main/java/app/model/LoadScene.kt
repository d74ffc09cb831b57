package app.model

/** When a common resource (a pop-up, a card) is loaded, by the type number the server uses. */
enum class LoadScene(val type: Int) {
    COLD_START(1)
}

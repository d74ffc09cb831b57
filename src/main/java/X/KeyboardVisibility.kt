package X

/** Whether the soft keyboard is shown or hidden, as the search keyboard watcher reports it. */
enum class KeyboardVisibility {
    SHOW,
    HIDE,
}

package X

/** A list page's load state: whether a reload (not a load-more) is running. */
class LoadHolder {
    class State {
        var reloading: Boolean = false
    }

    val state = State()
}

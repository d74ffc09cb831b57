package common

/** Records the last panel event under each key (such as "vos_panel_showing"). */
object PanelTracker {
    private val states = HashMap<String, Int>()

    @JvmStatic
    fun update(key: String, value: Int) {
        synchronized(states) { states[key] = value }
    }

    @JvmStatic
    fun get(key: String): Int? = synchronized(states) { states[key] }
}

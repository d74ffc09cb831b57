package X

/**
 * The state a POI rate list activity keeps for its plug-ins while it lives: the values its screens
 * put under a key, read back by the same key.
 */
class ActivityStateHolder {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}

package X

/**
 * The nearby feed's common resources (pendants, pop-ups, banners), kept by their resource key.
 */
class ResourceHolder {
    private val resources = LinkedHashMap<String, Any>()

    fun put(key: String, resource: Any) {
        resources[key] = resource
    }

    fun get(key: String): Any? = resources[key]
}

package shared

/** Told when a page property (background, ambient colour ...) changes; [condition] says whether it applies. */
interface PropertyListener {
    fun handleProperty(property: Any?, condition: Boolean)
}

package X

/**
 * Makes, when a Lynx card first needs it, the map of global props handed to the card's template.
 */
class LynxHelper : () -> MutableMap<String, Any?> {
    override fun invoke(): MutableMap<String, Any?> = LinkedHashMap()
}

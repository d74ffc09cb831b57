package X

/**
 * The global props of one Lynx card instance, by name.
 */
typealias GlobalProps = Map<String, Any?>

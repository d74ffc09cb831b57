package X

/** The ad item values that web pages set and read by key. */
object AdItemProvider {
    @JvmField
    val adItems: HashMap<String, Any?> = HashMap()
}

package X

/** The kind of one tag of a POI rating's tag row, as the server's `tag_type` gives it. */
enum class TagType(@get:JvmName("intValue") val value: Int) {
    TEXT(1),
    IMAGE(2);

    fun getValue(): Int = value
}

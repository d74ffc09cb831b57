package X

/** What a POI detail tab filters its content by; [All] is the unfiltered tab. */
enum class TabOptionType(val type: Int) {
    All(0)
}

package X

/** The kinds of SPU lists a POI shelf module holds, in the order a shelf shows them. */
enum class SpuType {
    HIGHLIGHT,
    CPS,
    PLATFORM_IDENTIFY,
    VIDEO_SAME,
    NORMAL,
    EXTRA;

    companion object {
        @JvmStatic
        fun orderedValues(): List<SpuType> = values().toList()
    }
}

package X

/**
 * The POI shelf container's performance switches: whether its preset width is on, and the most
 * SPUs its first bind shows (on the legacy page and on the new page; 0 or less: no limit).
 */
class ShelfPerfConfig(
    @JvmField val presetWidthEnabled: Boolean,
    @JvmField val firstScreenSpuLimit: Int,
    @JvmField val newPageFirstScreenSpuLimit: Int
)

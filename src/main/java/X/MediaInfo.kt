package X

/** What the seek bar knows of its bound media beyond the item: its category. */
class MediaInfo(val category: MediaCategory)

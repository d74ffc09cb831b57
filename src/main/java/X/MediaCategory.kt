package X

/** The kind of media bound to the seek bar; the chapter bar acts only on CHAPTER media. */
enum class MediaCategory {
    NORMAL,
    CHAPTER,
}

package X

/** The kind of a rating: a plain rating, or a tag rating (POI_TAG_RATE) whose show and delete are logged on their own. */
enum class CommentType {
    NORMAL,
    POI_TAG_RATE;

    /** The kind's number (its place in this list). */
    val value: Int
        get() = ordinal

    fun value(): Int = ordinal
}

package shared

/**
 * The key under which a user's follow status is kept: the uid without surrounding blanks, so that
 * a uid sent as " 123" by one page and "123" by another finds the same entry.
 */
object UserIdKeyMapper {
    @JvmStatic
    fun keyOf(uid: String?): String = uid?.trim().orEmpty()
}

package app.model

/** Reads the extra a comment panel was opened with. */
object CommentExtraUtils {
    /** The extra's params as JSON text: the extra itself. */
    @JvmStatic
    fun getExtraParam(extra: String?): String? = extra
}

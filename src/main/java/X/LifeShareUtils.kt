package X

/** The life_share_ext a shared local-life page is opened with. */
object LifeShareUtils {
    /** A blank value is no value (null); any other value is kept trimmed. */
    @JvmStatic
    fun normalize(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }
}

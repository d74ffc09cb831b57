package X

/** Whether the user reads with a large font. */
object LargeFontUtils {
    /** True when the font scale is above normal. */
    @JvmStatic
    fun isLargeFontEnabled(): Boolean = ViewUtils.getAppResources().configuration.fontScale > 1f
}

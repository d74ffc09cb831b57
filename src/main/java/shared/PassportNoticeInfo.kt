package shared

/**
 * The passport's notice for the signed-in user: whether to remind them (and how the dialog reads
 * and is laid out: style "default" is left-right buttons) and how they logged in.
 */
class PassportNoticeInfo(
    private val needRemind: Boolean,
    private val loginType: String?,
    private val style: String?,
    private val title: String?,
    private val content: String?,
    private val confirmText: String?,
    private val cancelText: String?
) {
    fun needRemind(): Boolean = needRemind

    fun loginType(): String? = loginType

    fun style(): String? = style

    fun title(): String? = title

    fun content(): String? = content

    fun confirmText(): String? = confirmText

    fun cancelText(): String? = cancelText
}

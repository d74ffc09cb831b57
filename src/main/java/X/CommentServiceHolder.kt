package X

/**
 * The comment module's service, as code outside the comment panel reaches it. Its @-mention text
 * resolver (which turns a mention's text into a link to the user) is the comment module's own; the
 * module is not built into this app, so there is none.
 */
class CommentServiceHolder private constructor() {
    fun getMentionTextResolver(): Any? = null

    companion object {
        private val INSTANCE = CommentServiceHolder()

        @JvmStatic
        fun get(): CommentServiceHolder = INSTANCE
    }
}

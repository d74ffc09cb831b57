package X

/** One reply under a rating (a merchant's reply): its text, id and type. */
class ReplyContentItem {
    var content: String? = null
    var replyId: Long = 0L
    var replyType: Int? = null

    fun replyId(): Long = replyId

    fun replyType(): Int? = replyType
}

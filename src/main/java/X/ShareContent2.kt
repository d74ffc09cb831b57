package X

/** The content of a share to a chat: its text, picture and links, and the log fields of where it came from. */
class ShareContent2(
    val title: String?,
    val desc: String?,
    val picUrl: String?,
    val url: String?,
    val urlV2: String?,
    val itemId: String?,
    val enterFrom: String?,
    val logExtra: String?
)

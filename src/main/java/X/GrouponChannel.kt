package X

/** Where the message-reach service shows a groupon guide. */
enum class GrouponChannel {
    BUBBLE,
}

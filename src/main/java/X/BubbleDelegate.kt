package X

/** What draws a groupon bubble for the message-reach service; a task that has none gives null. */
interface BubbleDelegate

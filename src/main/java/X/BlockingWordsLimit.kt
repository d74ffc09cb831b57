package X

/**
 * How many blocking words the danmaku blocking-words panels allow. 10 is the figure the portrait
 * panel's own comment gives ("3 words with a limit of 10 reads 添加屏蔽词（3/10）").
 */
object BlockingWordsLimit {
    val limit: Int = 10

    fun limit(): Int = limit
}

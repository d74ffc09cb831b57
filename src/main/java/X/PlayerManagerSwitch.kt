package X

/** Whether the player handed over by the feed is used by the part-show page. No settings server is here, so it is off. */
object PlayerManagerSwitch {
    @JvmStatic
    val value: Boolean = false
}

package X

/** Whether decorated emoji may be used in danmaku; off unless set. */
object DecoratedEmojiSwitch {
    @JvmField @Volatile var on: Boolean = false

    @JvmStatic fun enable(): Boolean = on
}
